// Stand-in: transformation between two geo references.
package com.luciad.transformation;

import com.luciad.reference.a;
import com.luciad.shape.i;
import com.luciad.shape.shape2D.m;
import com.luciad.util.aM;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class j {
  private final a fSource;
  private final a fTarget;

  public j(a aSource, a aTarget) {
    fSource = aSource;
    fTarget = aTarget;
  }

  // Sets aTargetSFCT to the envelope of the four transformed corners of aSourceBounds.
  public void c(i aSourceBounds, m aTargetSFCT) throws aM {
    Rectangle2D envelope = null;
    for (int corner = 0; corner < 4; corner++) {
      Point2D lonLat = fSource.toLonLat(aSourceBounds.getLocation().getX() + corner % 2 * aSourceBounds.getWidth(),
                                        aSourceBounds.getLocation().getY() + corner / 2 * aSourceBounds.getHeight());
      Point2D point = Math.abs(lonLat.getY()) > 90 ? null : fTarget.fromLonLat(lonLat.getX(), lonLat.getY());
      if (point == null || !Double.isFinite(point.getX()) || !Double.isFinite(point.getY())) {
        throw new aM("A corner of " + aSourceBounds + " is outside the domain of the transformation");
      }
      if (envelope == null) {
        envelope = new Rectangle2D.Double(point.getX(), point.getY(), 0, 0);
      }
      else {
        envelope.add(point);
      }
    }
    aTargetSFCT.move2D(envelope.getX(), envelope.getY());
    aTargetSFCT.setWidth(envelope.getWidth());
    aTargetSFCT.setHeight(envelope.getHeight());
  }
}
