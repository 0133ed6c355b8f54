// Stand-in: input stream factory, opens a file path, else a URL (MalformedURLException is an IOException).
package com.luciad.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class TLcdInputStreamFactory implements ILcdInputStreamFactory {
  public InputStream createInputStream(String aSource) throws IOException {
    File file = new File(aSource);
    return file.isFile() ? new FileInputStream(file) : new URL(aSource).openStream();
  }
}
