/*
 * Holds the raw resource id of a fragment shader's source, read by GlProgram.
 */
package ly.img.android.opengl.canvas;

public class GlFragmentShader {
  final int resourceId;

  public GlFragmentShader(int resourceId) {
    this.resourceId = resourceId;
  }
}
