// Stand-in for Minecraft's HUD, GuiMixin's target; nothing draws it here.
package net.minecraft.client.gui;

public class Gui {}
