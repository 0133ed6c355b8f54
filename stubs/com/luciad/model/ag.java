// Stand-in: model data source.
package com.luciad.model;

public record ag(String source, String mimeType) {
}
