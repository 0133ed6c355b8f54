// Stand-in: image painter, keeps its settings, paints nothing.
package com.luciad.view.gxy.c;

public class au {
  private boolean fForcePainting;
  private boolean fCA;
  private int fWarpBlockSize;
  private double fCH;
  private int fBE;

  public boolean isForcePainting() {
    return fForcePainting;
  }

  public void setForcePainting(boolean aForcePainting) {
    fForcePainting = aForcePainting;
  }

  public void cA(boolean aValue) {
    fCA = aValue;
  }

  public void setWarpBlockSize(int aWarpBlockSize) {
    fWarpBlockSize = aWarpBlockSize;
  }

  public double getCH() {
    return fCH;
  }

  public void cH(double aValue) {
    fCH = aValue;
  }

  public int getBE() {
    return fBE;
  }

  public void bE(int aValue) {
    fBE = aValue;
  }

  public String toString() {
    return "painter[forcePainting=" + fForcePainting + ", cA=" + fCA + ", warpBlockSize=" + fWarpBlockSize +
           ", cH=" + fCH + ", bE=" + fBE + "]";
  }
}
