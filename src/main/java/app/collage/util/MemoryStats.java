/*
 * Holds available and total system memory in bytes, as filled by ImageUtils.getMemoryStats; both
 * start at zero.
 */
package app.collage.util;

public class MemoryStats {
    public long availMem = 0;
    public long totalMem = 0;
}
