/*
 * Lets the player move an FPS readout with the arrow keys. A tick handler opens FpsPositionGui
 * when the M mapping is pressed and no screen is shown. That screen shifts the shared static posX
 * and posY, which the HUD mixin reads every frame. isGuiOpen blocks a second open until the screen
 * closes.
 */
package com.zenvovan.customfpsdisplay;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod(CustomFpsDisplay.MODID)
// An event bus subscriber for Bus.MOD-bus events
@Mod.EventBusSubscriber(modid = CustomFpsDisplay.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CustomFpsDisplay {

  // Define mod id in a common place for everything to reference
  public static final String MODID = "customfpsdisplay";

  public static final KeyMapping OPEN_GUI_KEY = new KeyMapping(
      "key.custom_fps_display.toggle",
      GLFW.GLFW_KEY_M,
      "key.categories.misc"
  );

  /**
   * Top-left corner of the FPS text in GUI pixels; it changes in steps of 5 with no bounds.
   */
  public static int posX = 10;
  public static int posY = 10;
  /**
   * Cleared whenever FpsPositionGui is closed.
   */
  public static boolean isGuiOpen = false;

  /**
   * Registers this instance on the Forge game bus so the non-static onClientTick receives ticks;
   * key registration arrives instead through the class-level mod-bus subscriber.
   */
  public CustomFpsDisplay() {
    MinecraftForge.EVENT_BUS.register(this);
  }

  @SubscribeEvent
  public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
    event.register(OPEN_GUI_KEY);
  }

  @SubscribeEvent
  public void onClientTick(TickEvent.ClientTickEvent event) {
    // Both START and END phases fire every client tick; only END is handled.
    if (event.phase != TickEvent.Phase.END) return;

    // Drains every press queued since the last tick; only the first can open the screen, because
    // setScreen leaves mc.screen non-null.
    while (OPEN_GUI_KEY.consumeClick()) {
      Minecraft mc = Minecraft.getInstance();
      if (mc.screen == null && !isGuiOpen) {
        mc.setScreen(new FpsPositionGui());
        isGuiOpen = true;
      }
    }
  }

  public static class FpsPositionGui extends Screen {

    protected FpsPositionGui() {
      super(Component.translatable("gui.fps_position.title"));
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      super.render(guiGraphics, mouseX, mouseY, partialTicks);
      Component titleText = Component.translatable("gui.customize_fps_position.title");
      Component instructionText = Component.translatable("gui.customize_fps_position.instruction");
      int titleWidth = this.font.width(titleText);
      int instructionWidth = this.font.width(instructionText);
      // Centres the text: on a 320-wide screen a 100-pixel title starts at x = 110.
      int titleX = (this.width - titleWidth) / 2;
      int instructionX = (this.width - instructionWidth) / 2;
      guiGraphics.drawString(this.font, titleText, titleX, this.height / 4, 0xFFFFFF);
      guiGraphics.drawString(this.font, instructionText, instructionX, this.height / 2 - 10, 0xFFFFFF);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
      if (keyCode == GLFW.GLFW_KEY_UP) {
        posY -= 5;
      } else if (keyCode == GLFW.GLFW_KEY_DOWN) {
        posY += 5;
      } else if (keyCode == GLFW.GLFW_KEY_LEFT) {
        posX -= 5;
      } else if (keyCode == GLFW.GLFW_KEY_RIGHT) {
        posX += 5;
      } else if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
        Minecraft.getInstance().setScreen(null);
        isGuiOpen = false;
      }
      return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean isPauseScreen() {
      // The game keeps running while the readout is being moved.
      return false;
    }

    @Override
    public void removed() {
      isGuiOpen = false;
    }
  }
}
