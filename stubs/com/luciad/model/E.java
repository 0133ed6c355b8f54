// Stand-in: model, a list of elements, bounded by the union of the tile sets among them.
package com.luciad.model;

import com.luciad.earth.b.g;
import com.luciad.shape.b.ab;
import com.luciad.shape.i;
import com.luciad.util.aL;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class E implements m {
  private final List<Object> fElements = new ArrayList<>();
  private ILcdModelReference fModelReference;
  private ModelDescriptor fModelDescriptor;
  private Function<m, ad> fModelMetadataFunction;

  public ILcdModelReference getModelReference() {
    return fModelReference;
  }

  public void setModelReference(ILcdModelReference aModelReference) {
    fModelReference = aModelReference;
  }

  public ModelDescriptor getModelDescriptor() {
    return fModelDescriptor;
  }

  public void setModelDescriptor(ModelDescriptor aModelDescriptor) {
    fModelDescriptor = aModelDescriptor;
  }

  public void setModelMetadataFunction(Function<m, ad> aModelMetadataFunction) {
    fModelMetadataFunction = aModelMetadataFunction;
  }

  public ad getModelMetadata() {
    return fModelMetadataFunction.apply(this);
  }

  /**
   * This stub ignores the fire mode and sends no model change events; the library's models fire
   * them as the mode says.
   */
  public void addElement(Object aElement, int aFireMode) {
    fElements.add(aElement);
  }

  public List<Object> getElements() {
    return fElements;
  }

  public i getBounds() throws aL {
    ab union = null;
    for (Object element : fElements) {
      if (element instanceof g) {
        ab bounds = (ab) ((g) element).getBounds().cloneAs2DEditableBounds();
        if (union == null) {
          union = bounds;
        }
        else {
          union.add(bounds);
        }
      }
    }
    if (union == null) {
      throw new aL("The model has no bounds");
    }
    return union;
  }
}
