// Stand-in: tile callback.
package com.luciad.earth.b;

import com.luciad.reference.a;

public interface h {
  void a(m aTile, Object aContext);

  /**
   * Tells that a tile is not available.
   */
  void a(int aLevel, long aColumn, long aRow, i aCoverage, a aReference, n aFormat, Object aContext, String aReason,
         Exception aException);
}
