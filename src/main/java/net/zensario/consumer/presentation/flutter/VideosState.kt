/*
 * Immutable holder for the video list, empty until a load fills it.
 */
package net.zensario.consumer.presentation.flutter

import net.zensario.consumer.domain.model.Video

data class VideosState(val videos: List<Video> = emptyList())
