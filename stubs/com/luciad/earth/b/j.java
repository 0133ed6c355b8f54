// Stand-in: coverage types; GT is an image coverage.
package com.luciad.earth.b;

public enum j {
  GT
}
