/*
 * Three values, SPECIFIC, LATEST and RANDOM, used to pick a post view mode.
 */
package org.melmebex.dailybenefit.ui.post;

public enum PostViewMode {
    SPECIFIC,
    LATEST,
    RANDOM
}
