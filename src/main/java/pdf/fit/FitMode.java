/*
 * The three ways a page can be fitted; PageSizer switches on their ordinal, so their order
 * matters.
 */
package pdf.fit;

public enum FitMode {
    WIDTH, HEIGHT, BOTH;

    FitMode() {
    }
}
