/*
 * Drives the stub client through Main: Main.load runs once, each test resets the shared position
 * and screen state, then presses keys and checks the text log of one drawn frame.
 */
package com.zenvovan.customfpsdisplay;

import static com.zenvovan.customfpsdisplay.CustomFpsDisplay.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_M;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.*;

class CustomFpsDisplayTest {
  private final Minecraft mc = Minecraft.getInstance();

  @BeforeAll
  static void load() {
    Main.load();
  }

  @BeforeEach
  void reset() {
    posX = posY = 10;
    isGuiOpen = false;
    // Set directly, so the old screen's removed() does not run.
    mc.screen = null;
  }

  private static String frameAfter(String... keys) {
    for (String key : keys) Main.press(key);
    return Main.frame().drawn.toString();
  }

  @Test
  void mOpensScreenThatDoesNotPause() {
    frameAfter("M");
    assertFalse(assertInstanceOf(FpsPositionGui.class, mc.screen).isPauseScreen());
  }

  @Test
  void frameDrawsCounterInBox() {
    // "FPS: 0" is 36 px wide in the stub font, so the box runs from 8 to 48, two pixels past 10
    // and 46.
    assertTrue(frameAfter().startsWith("fill 8,8 to 48,20 90000000; \"FPS: 0\" at 10,10 FF"));
  }

  @Test
  void arrowsMoveCounterInTheScreenOnly() {
    assertTrue(frameAfter("UP", "M", "A", "UP", "LEFT").contains("at 5,5 "));
    // The screen is still open, so DOWN and RIGHT undo the 5 px moves.
    assertTrue(frameAfter("DOWN", "RIGHT").contains("at 10,10 "));
  }

  @Test
  void escapeClosesAndMReopens() {
    frameAfter("M", "ESCAPE");
    assertNull(mc.screen);
    frameAfter("M");
    mc.setScreen(null);
    frameAfter("M");
    assertNotNull(mc.screen);
  }

  @Test
  void screenTextIsEnglishAndCentred() {
    // Centred on width 320: 22 characters give (320-132)/2 = 94, and 29 characters give
    // (320-174)/2 = 73.
    assertTrue(frameAfter("M").endsWith("\"Customize FPS Position\" at 94,60 00FFFFFF; "
        + "\"Arrows move it, Escape closes\" at 73,110 00FFFFFF; "));
  }

  @Test
  void onlyTheEndOfATickOpensAndOnlyOnce() {
    OPEN_GUI_KEY.click(GLFW_KEY_M);
    Main.tick(TickEvent.Phase.START);
    assertNull(mc.screen);
    Main.tick(TickEvent.Phase.END);
    Object screen = mc.screen;
    OPEN_GUI_KEY.click(GLFW_KEY_M);
    Main.tick(TickEvent.Phase.END);
    assertSame(screen, mc.screen);
  }
}
