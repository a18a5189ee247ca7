// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
  private final int key;
  private int clicks;

  /**
   * Name and category are dropped here; Minecraft's KeyMapping keeps both.
   */
  public KeyMapping(String name, int key, String category) {
    this.key = key;
  }

  public void click(int key) {
    if (key == this.key) clicks++;
  }

  public boolean consumeClick() {
    return clicks > 0 && clicks-- > 0;
  }
}
