// Stand-in: tile set coverage interface.
package com.luciad.earth.b;

public interface i {
  n getNativeFormat();
}
