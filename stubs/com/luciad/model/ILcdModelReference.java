// Stand-in: model reference marker interface.
package com.luciad.model;

public interface ILcdModelReference {
}
