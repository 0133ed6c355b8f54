// Stand-in: input stream factory interface.
package com.luciad.io;

import java.io.IOException;
import java.io.InputStream;

public interface ILcdInputStreamFactory {
  InputStream createInputStream(String aSource) throws IOException;
}
