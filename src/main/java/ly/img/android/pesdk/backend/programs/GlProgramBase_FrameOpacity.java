/*
 * Wraps a GL program built from a layer vertex shader and a frame-opacity fragment shader, and
 * offers setters for its image, colour-matrix and colour-offset uniforms. Each setter looks up its
 * uniform location on first use, caches it with -1 meaning not yet resolved, then uploads the
 * value. Because glUniform calls target the program currently in use, that program must be active
 * before calling a setter.
 */
package ly.img.android.pesdk.backend.programs;

import android.opengl.GLES20;
import android.support.annotation.Size;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.frame.R;

/**
 * Shader handler class for fragment_shader_frame_opacity
 */
@SuppressWarnings({"DanglingJavadoc","WeakerAccess","PointlessArithmeticExpression","SameParameterValue"})
abstract class GlProgramBase_FrameOpacity extends GlProgram {
  // Uniform: <sampler2D> u_image
  private int u_image_handle = -1;
  public void setUniformImage(GlTexture u_image) {
    if(u_image_handle == -1) {
      u_image_handle = getUniform("u_image");
    }
    u_image.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
  }

  // Uniform: <mat4> u_colorMatrix
  private int u_colorMatrix_handle = -1;
  public void setUniformColorMatrix(@Size(16) float[] u_colorMatrix) {
    if(u_colorMatrix_handle == -1) {
      u_colorMatrix_handle = getUniform("u_colorMatrix");
    }
    // Uploads one matrix with transpose false, so the 16 floats are read in column-major order.
    GLES20.glUniformMatrix4fv(u_colorMatrix_handle, 1, false, u_colorMatrix, 0);
  }

  // Uniform: <vec4> u_colorOffset
  private int u_colorOffset_handle = -1;
  public void setUniformColorOffset(float u_colorOffsetX, float u_colorOffsetY, float u_colorOffsetZ, float u_colorOffsetW) {
    if(u_colorOffset_handle == -1) {
      u_colorOffset_handle = getUniform("u_colorOffset");
    }
    GLES20.glUniform4f(u_colorOffset_handle, u_colorOffsetX, u_colorOffsetY, u_colorOffsetZ, u_colorOffsetW);
  }

  public void setUniformColorOffset(@Size(4) float[] u_colorOffset) {
    if(u_colorOffset_handle == -1) {
      u_colorOffset_handle = getUniform("u_colorOffset");
    }
    // Reads exactly four floats from index 0.
    GLES20.glUniform4fv(u_colorOffset_handle, 1, u_colorOffset, 0);
  }


  @Override
  public void onHandlesInvalid() {
    // Resetting to -1 makes the next setter call fetch a fresh location.
    u_image_handle = -1;
    u_colorMatrix_handle = -1;
    u_colorOffset_handle = -1;
  }

  public GlProgramBase_FrameOpacity() {
    super(new GlVertexShader(R.raw.vertex_shader_layer), new GlFragmentShader(R.raw.fragment_shader_frame_opacity));
  }
}
