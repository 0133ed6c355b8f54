// Stand-in: data categories; TKd is a raster image.
package com.luciad.model;

public enum af {
  TKd
}
