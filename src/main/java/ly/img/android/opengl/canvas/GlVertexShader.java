/*
 * Holds the raw resource id of a vertex shader's source, read by GlProgram.
 */
package ly.img.android.opengl.canvas;

public class GlVertexShader {
  final int resourceId;

  public GlVertexShader(int resourceId) {
    this.resourceId = resourceId;
  }
}
