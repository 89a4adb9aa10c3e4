/*
 * Builds an OpenGL ES 2.0 program from two shaders whose source comes from the static resources
 * field, which must be set before the first use(). The first use() compiles and links the program,
 * then calls onHandlesInvalid(); every later call only makes it current.
 */
package ly.img.android.opengl.canvas;

import android.content.res.Resources;
import android.opengl.GLES20;

import java.util.Scanner;

public abstract class GlProgram {
  // Handed over once by the app: shader text is read from its raw resources.
  public static Resources resources;

  private final GlVertexShader vertexShader;
  private final GlFragmentShader fragmentShader;
  /**
   * -1 means no program has been created yet, so use() builds it once.
   */
  private int programHandle = -1;

  public GlProgram(GlVertexShader vertexShader, GlFragmentShader fragmentShader) {
    this.vertexShader = vertexShader;
    this.fragmentShader = fragmentShader;
  }

  public abstract void onHandlesInvalid();

  // Creates and links the program on first use, then makes it current.
  public void use() {
    if(programHandle == -1) {
      programHandle = GLES20.glCreateProgram();
      GLES20.glAttachShader(programHandle, compileShader(GLES20.GL_VERTEX_SHADER, vertexShader.resourceId));
      GLES20.glAttachShader(programHandle, compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader.resourceId));
      GLES20.glLinkProgram(programHandle);
      onHandlesInvalid();
    }
    GLES20.glUseProgram(programHandle);
  }

  public int getUniform(String name) {
    // Before use() has run, this queries handle -1.
    return GLES20.glGetUniformLocation(programHandle, name);
  }

  private static int compileShader(int type, int resourceId) {
    int shaderHandle = GLES20.glCreateShader(type);
    // The \A delimiter matches only the start of input, so next() returns the whole resource as
    // one string; an empty resource throws NoSuchElementException.
    try(Scanner scanner = new Scanner(resources.openRawResource(resourceId), "UTF-8")) {
      GLES20.glShaderSource(shaderHandle, scanner.useDelimiter("\\A").next());
    }
    GLES20.glCompileShader(shaderHandle);
    return shaderHandle;
  }
}
