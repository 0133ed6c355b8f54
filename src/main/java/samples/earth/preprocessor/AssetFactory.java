package samples.earth.preprocessor;

import com.luciad.model.E;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.m;
import com.luciad.reference.a;
import com.luciad.shape.b.ab;
import com.luciad.shape.i;
import com.luciad.transformation.j;
import com.luciad.util.aL;
import com.luciad.util.aM;

/**
 * Creates assets from models.
 */
public class AssetFactory {

  /**
   * Returns the area of the model's bounds in its own reference divided by the area of those bounds
   * in the given reference. Dividing a pixel density expressed in the given reference by it
   * expresses that density in the model's reference.
   *
   * @throws aL when the model has no bounds
   * @throws aM when the bounds cannot be transformed into the given reference
   */
  public static double calculateRelativePixelDensity(m aModel, ILcdModelReference aReference) throws aL, aM {
    if (!(aModel instanceof E)) {
      throw new aL("The model has no bounds");
    }
    i bounds = ((E) aModel).getBounds();
    ab transformedBounds = new ab();
    new j((a) aModel.getModelReference(), (a) aReference).c(bounds, transformedBounds);
    return (bounds.getWidth() * bounds.getHeight()) / (transformedBounds.getWidth() * transformedBounds.getHeight());
  }
}
