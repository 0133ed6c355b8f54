// Stand-in: tile set coverage base class.
package com.luciad.earth.b;

import com.luciad.reference.a;

public abstract class p implements i {
  private final n fNativeFormat;

  /**
   * Unlike the library's coverage base class, this stub drops the name, type and reference.
   */
  protected p(String aName, j aType, n aNativeFormat, a aReference) {
    fNativeFormat = aNativeFormat;
  }

  public n getNativeFormat() {
    return fNativeFormat;
  }
}
