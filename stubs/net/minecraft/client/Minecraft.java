// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final Font font = new Font();
  public Screen screen;
  public int fps;

  public static Minecraft getInstance() {
    return INSTANCE;
  }

  public int getFps() {
    return fps;
  }

  /**
   * Fixed 320x240 size, unlike Minecraft's scaled window size; no init call.
   */
  public void setScreen(Screen screen) {
    if (this.screen != null) this.screen.removed();
    this.screen = screen;
    if (screen != null) {
      screen.width = 320;
      screen.height = 240;
      screen.font = font;
    }
  }
}
