// Stand-in: exception for a point outside the domain of a reference.
package com.luciad.util;

public class aM extends Exception {
  public aM(String aMessage) {
    super(aMessage);
  }
}
