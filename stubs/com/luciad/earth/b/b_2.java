// Stand-in: tile set base class, a grid that doubles its rows and columns at each level.
package com.luciad.earth.b;

import com.luciad.reference.a;

import java.io.IOException;

public abstract class b_2 implements g {
  private final int fLevelCount;
  private final long fRowCount;
  private final long fColumnCount;

  protected b_2(int aLevelCount, long aLevel0RowCount, long aLevel0ColumnCount) {
    fLevelCount = aLevelCount;
    fRowCount = aLevel0RowCount;
    fColumnCount = aLevel0ColumnCount;
  }

  public int getLevelCount() {
    return fLevelCount;
  }

  public long getTileRowCount(int aLevel) {
    return fRowCount << aLevel;
  }

  public long getTileColumnCount(int aLevel) {
    return fColumnCount << aLevel;
  }

  // Column 0 is at the least x and row 0 at the least y of getBounds().
  public void getTileBoundsSFCT(int aLevel, long aColumn, long aRow, com.luciad.shape.shape2D.m aBoundsSFCT) {
    com.luciad.shape.i bounds = getBounds();
    double width = bounds.getWidth() / getTileColumnCount(aLevel);
    double height = bounds.getHeight() / getTileRowCount(aLevel);
    aBoundsSFCT.move2D(bounds.getLocation().getX() + aColumn * width, bounds.getLocation().getY() + aRow * height);
    aBoundsSFCT.setWidth(width);
    aBoundsSFCT.setHeight(height);
  }

  public abstract void produceTile(i aCoverage, int aLevel, long aColumn, long aRow, a aReference, n aFormat, o aMode, h aCallback, Object aContext);

  public abstract boolean isFormatSupported(i aCoverage, n aFormat);

  public abstract int getTileSetCoverageCount();

  public abstract i getTileSetCoverage(int aLevel);

  // Returns the tile that the callback got, null when none; throws the exception that it got, with the reason as message.
  public m produceTile(i aCoverage, int aLevel, long aColumn, long aRow, a aReference, n aFormat, Object aContext) throws IOException {
    Object[] result = new Object[3];
    produceTile(aCoverage, aLevel, aColumn, aRow, aReference, aFormat, null, new h() {
      public void a(m aTile, Object aTileContext) {
        result[0] = aTile;
      }

      public void a(int aTileLevel, long aTileColumn, long aTileRow, i aTileCoverage, a aTileReference, n aTileFormat,
                    Object aTileContext, String aReason, Exception aException) {
        result[1] = aReason;
        result[2] = aException;
      }
    }, aContext);
    if (result[2] != null) {
      throw new IOException((String) result[1], (Exception) result[2]);
    }
    return (m) result[0];
  }
}
