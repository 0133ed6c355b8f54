// Stand-in: tile.
package com.luciad.earth.b;

import com.luciad.reference.a;

public record m(com.luciad.shape.shape2D.m bounds, Object data, int level, long column, long row, i coverage,
                a reference, n format) {
}
