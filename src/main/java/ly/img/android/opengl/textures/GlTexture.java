/*
 * Binds a 2D texture handle to a texture unit and points a sampler uniform at that unit.
 */
package ly.img.android.opengl.textures;

import android.opengl.GLES20;

public class GlTexture {
  private final int textureHandle;

  public GlTexture(int textureHandle) {
    this.textureHandle = textureHandle;
  }

  public void bindTexture(int uniformHandle, int textureSlot) {
    GLES20.glActiveTexture(textureSlot);
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle);
    // The sampler takes a unit index, so GL_TEXTURE0 + 2 becomes 2.
    GLES20.glUniform1i(uniformHandle, textureSlot - GLES20.GL_TEXTURE0);
  }
}
