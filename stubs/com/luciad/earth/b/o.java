// Stand-in: tile operation mode.
package com.luciad.earth.b;

public interface o {
}
