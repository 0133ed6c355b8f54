/*
 * A model descriptor whose type name is always the decoder's "osm" constant.
 */
package samples.earth.decoder.osm;

import com.luciad.earth.model.e;

public class OpenStreetMapModelDescriptor extends e {
  public OpenStreetMapModelDescriptor(String aSource, String aDisplayName) {
    super(aSource, OpenStreetMapModelDecoder.TYPE_NAME, aDisplayName);
  }
}
