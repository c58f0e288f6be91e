// Server stand-in.
package io.papermc.paper.math;

/**
 * A record here, while Paper declares BlockPosition as an interface.
 */
public record BlockPosition(int blockX, int blockY, int blockZ) {
}
