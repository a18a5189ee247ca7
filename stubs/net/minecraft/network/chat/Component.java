// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;

public interface Component extends FormattedText {
  /**
   * Minecraft looks keys up in Language instead.
   */
  Map<String, String> LANGUAGE = new HashMap<>();

  static Component translatable(String key) {
    return () -> LANGUAGE.getOrDefault(key, key);
  }
}
