// Stand-in: version information.
package com.luciad.util;

public class at {
  public static String gdM() {
    return "0.1-stand-in";
  }
}
