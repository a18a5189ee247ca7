// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
  public int width;
  public int height;
  public Font font;

  protected Screen(Component title) {}

  public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {}

  /**
   * Always false, unlike Minecraft, where Escape closes the screen.
   */
  public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
    return false;
  }

  public void removed() {}

  public boolean isPauseScreen() {
    return true;
  }
}
