// Stand-in: layer interface.
package com.luciad.view.gxy;

public interface A {
}
