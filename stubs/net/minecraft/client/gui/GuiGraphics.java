// Stand-in for Minecraft's GuiGraphics: records what it would draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
  public final StringBuilder drawn = new StringBuilder();

  /**
   * Each call gives a fresh PoseStack; Minecraft's GuiGraphics returns its one stack.
   */
  public PoseStack pose() {
    return new PoseStack();
  }

  public void fill(int x1, int y1, int x2, int y2, int color) {
    drawn.append(String.format("fill %d,%d to %d,%d %08X; ", x1, y1, x2, y2, color));
  }

  public void drawString(Font font, String text, int x, int y, int color) {
    drawn.append(String.format("\"%s\" at %d,%d %08X; ", text, x, y, color));
  }

  public void drawString(Font font, Component text, int x, int y, int color) {
    drawString(font, text.getString(), x, y, color);
  }
}
