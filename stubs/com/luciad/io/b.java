// Stand-in: reader with an input stream factory.
package com.luciad.io;

public interface b {
  void setInputStreamFactory(ILcdInputStreamFactory aInputStreamFactory);

  ILcdInputStreamFactory getInputStreamFactory();
}
