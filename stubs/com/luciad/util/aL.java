// Stand-in: exception for an object that has no bounds.
package com.luciad.util;

public class aL extends Exception {
  public aL(String aMessage) {
    super(aMessage);
  }
}
