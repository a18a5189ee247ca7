/*
 * Draws the FPS counter at the end of every HUD render, at the position stored in
 * CustomFpsDisplay. The text sits on a translucent black box. Its colour cycles through hues based
 * on wall-clock time, so the animation speed does not depend on frame rate.
 */
package com.zenvovan.customfpsdisplay.mixin;

import com.zenvovan.customfpsdisplay.CustomFpsDisplay;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public class GuiMixin {

  @Inject(method = "render(Lnet/minecraft/client/gui/GuiGraphics;Lnet/minecraft/client/DeltaTracker;)V", at = @At("TAIL"))
  public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker, CallbackInfo ci) {
    Minecraft mc = Minecraft.getInstance();
    int fps = mc.getFps();
    // Hue cycles through the full colour wheel every 3 seconds
    long time = System.currentTimeMillis() % 3000L;
    // Maps 0 to 2999 ms onto a hue from 0 to just under 1; at 1500 ms the hue is 0.5, which is
    // cyan.
    float hue = time / 3000.0f;
    Color rgbColor = Color.getHSBColor(hue, 1.0f, 1.0f);
    String fpsText = "FPS: " + fps;
    Font fontRenderer = mc.font;
    int textWidth = fontRenderer.width(fpsText);
    int textHeight = 8;
    PoseStack poseStack = guiGraphics.pose();
    poseStack.pushPose();
    // Pads the text by 2 pixels on each side: with posX 10 and a text width of 40, the box spans x
    // 8 to 52 in black at alpha 0x90.
    guiGraphics.fill(CustomFpsDisplay.posX - 2, CustomFpsDisplay.posY - 2, CustomFpsDisplay.posX + textWidth + 2, CustomFpsDisplay.posY + textHeight + 2, 0x90000000);
    guiGraphics.drawString(fontRenderer, fpsText, CustomFpsDisplay.posX, CustomFpsDisplay.posY, rgbColor.getRGB());
    poseStack.popPose();
  }
}
