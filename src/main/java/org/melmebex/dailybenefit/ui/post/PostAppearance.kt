/*
 * Describes how a post is drawn, namely its background image, the filter colour laid over it, the
 * text colour and the text gravity. Fixed arrays of presets make up a default collection and a
 * Christmas collection. getInstanceRandom chooses the collection from LangUtils.isChristmas and
 * then takes one preset from it at an index that LangUtils.getRandomNumber produces.
 */
package org.melmebex.dailybenefit.ui.post

import android.view.Gravity

import org.melmebex.dailybenefit.R
import org.melmebex.dailybenefit.util.LangUtils

/*
 * These are presets, 1st, 2nd, etc. (1st preset) To each preset correspond a background image,
 * a color to apply on that image (ARGB/alpha), a font color, a position for the post content
 * (top, center, bottom, etc.)
 *
 * PostViews will randomly select from these presets. Presets are grouped in collections.
 */
data class PostAppearance(
    val backgroundImageResId: Int,
    val filterColorResId: Int,
    val textColor: Int,
    val textPosition: Int
) {
    companion object {
        /**
         * Private, so callers cannot choose a collection directly and always go through
         * getInstanceRandom.
         */
        private enum class AppearanceCollection {
            DEFAULT, XMAS
        }

        /**
         * The hex literal is larger than Int.MAX_VALUE and is therefore a Long, so toInt is
         * needed. Its top byte FF makes the colour fully opaque.
         */
        private const val TEXT_COLOR_DEFAULT = 0xFFFFF9C4.toInt()

        /**
         * This preset fills two of the eight default slots, so it is chosen for two of the eight
         * index values rather than one.
         */
        private val POST_APPEARANCE_CANDICE = PostAppearance(
            backgroundImageResId = R.drawable.candice_and_others,
            filterColorResId = R.color.post_filter_high_transparency,
            textColor = TEXT_COLOR_DEFAULT,
            textPosition = Gravity.BOTTOM
        )

        private val POST_APPEARANCES_DEFAULT = arrayOf(
            POST_APPEARANCE_CANDICE,
            PostAppearance(
                backgroundImageResId = R.drawable.community_building_4,
                filterColorResId = R.color.post_filter_low_transparency,
                textColor = TEXT_COLOR_DEFAULT,
                textPosition = Gravity.BOTTOM
            ),
            PostAppearance(
                backgroundImageResId = R.drawable.field,
                filterColorResId = R.color.post_filter_transparent,
                textColor = TEXT_COLOR_DEFAULT,
                textPosition = Gravity.TOP
            ),
            PostAppearance(
                backgroundImageResId = R.drawable.flightpath_03,
                filterColorResId = R.color.post_filter_high_transparency,
                textColor = TEXT_COLOR_DEFAULT,
                textPosition = Gravity.TOP
            ),
            POST_APPEARANCE_CANDICE,
            PostAppearance(
                backgroundImageResId = R.drawable.parenting1,
                filterColorResId = R.color.post_filter_medium_transparency,
                textColor = TEXT_COLOR_DEFAULT,
                textPosition = Gravity.BOTTOM
            ),
            PostAppearance(
                backgroundImageResId = R.drawable.parenting2,
                filterColorResId = R.color.post_filter_low_transparency,
                textColor = TEXT_COLOR_DEFAULT,
                textPosition = Gravity.BOTTOM
            ),
            PostAppearance(
                backgroundImageResId = R.drawable.parenting3,
                filterColorResId = R.color.post_filter_medium_transparency,
                textColor = TEXT_COLOR_DEFAULT,
                textPosition = Gravity.BOTTOM
            )
        )

        /**
         * Both Christmas presets use the same image and differ only in filter colour.
         */
        private val POST_APPEARANCES_XMAS = arrayOf(
            PostAppearance(
                backgroundImageResId = R.drawable.xmas_1,
                filterColorResId = R.color.green_filter_low_transparency,
                textColor = TEXT_COLOR_DEFAULT,
                textPosition = Gravity.TOP
            ),
            PostAppearance(
                backgroundImageResId = R.drawable.xmas_1,
                filterColorResId = R.color.red_filter_low_transparency,
                textColor = TEXT_COLOR_DEFAULT,
                textPosition = Gravity.TOP
            )
        )

        /**
         * The fallback appearance for a post with no content reuses the Candice preset rather than
         * defining a separate one.
         */
        val POST_APPEARANCE_EMPTY = POST_APPEARANCE_CANDICE

        private fun getInstanceRandomFromCollection(collection: AppearanceCollection):
                PostAppearance {
            val appearances = when (collection) {
                AppearanceCollection.DEFAULT -> POST_APPEARANCES_DEFAULT
                AppearanceCollection.XMAS -> POST_APPEARANCES_XMAS
            }
            // The bound passed is the last valid index, size - 1, which is 7 for the eight default
            // presets and 1 for the two Christmas ones. Whether the bound itself can be returned
            // depends on getRandomNumber.
            return appearances[LangUtils.getRandomNumber(appearances.size - 1)]
        }

        fun getInstanceRandom(): PostAppearance {
            // The Christmas collection replaces the default one completely while isChristmas is
            // true.
            return getInstanceRandomFromCollection(
                if (LangUtils.isChristmas())
                    AppearanceCollection.XMAS
                else
                    AppearanceCollection.DEFAULT
            )
        }

    }

}
