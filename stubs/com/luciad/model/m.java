// Stand-in: model interface.
package com.luciad.model;

public interface m {
  ModelDescriptor getModelDescriptor();

  ILcdModelReference getModelReference();
}
