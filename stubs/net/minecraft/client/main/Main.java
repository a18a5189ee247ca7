// Stand-in for the game client: loads the mod as Forge would and plays the keys in its arguments.
package net.minecraft.client.main;

import static org.lwjgl.glfw.GLFW.*;

import com.google.gson.Gson;
import com.zenvovan.customfpsdisplay.CustomFpsDisplay;
import com.zenvovan.customfpsdisplay.mixin.GuiMixin;
import java.io.InputStreamReader;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class Main {
  private static final Minecraft MC = Minecraft.getInstance();
  private static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();
  private static final Map<String, Integer> KEY_CODES = Map.of("M", GLFW_KEY_M, "UP", GLFW_KEY_UP,
      "DOWN", GLFW_KEY_DOWN, "LEFT", GLFW_KEY_LEFT, "RIGHT", GLFW_KEY_RIGHT, "ESCAPE", GLFW_KEY_ESCAPE);

  public static void load() {
    Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(
        Main.class.getResourceAsStream("/assets/" + CustomFpsDisplay.MODID + "/lang/en_us.json")), Map.class));
    IEventBus modEventBus = new IEventBus();
    modEventBus.register(CustomFpsDisplay.class);
    new CustomFpsDisplay();
    modEventBus.post(KEYS);
  }

  public static void press(String name) {
    int key = KEY_CODES.getOrDefault(name, GLFW_KEY_UNKNOWN);
    if (MC.screen != null) {
      MC.screen.keyPressed(key, 0, 0);
    } else {
      KEYS.forEach(mapping -> mapping.click(key));
    }
    // Each press runs one START and one END tick; the game ticks on its own clock.
    tick(TickEvent.Phase.values());
  }

  public static void tick(TickEvent.Phase... phases) {
    for (TickEvent.Phase phase : phases) {
      MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
    }
  }

  public static GuiGraphics frame() {
    GuiGraphics graphics = new GuiGraphics();
    // Minecraft draws the HUD through Gui, which the mixin patches; here GuiMixin is called
    // directly.
    new GuiMixin().render(graphics, null, null);
    if (MC.screen != null) MC.screen.render(graphics, 0, 0, 0);
    return graphics;
  }

  public static void main(String[] args) {
    load();
    for (String name : args) {
      press(name);
      int frames = 0;
      for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; frames++) frame();
      MC.fps = frames;
      System.out.println(name + ": " + frame().drawn);
    }
  }
}
