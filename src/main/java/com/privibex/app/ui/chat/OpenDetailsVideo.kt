/*
 * Fragment that builds its layout in code: a VideoView centred in a black frame, given the address
 * string from the arguments and a media controller anchored to it. Playback starts once the player
 * is prepared. onDestroyView stops playback and drops the reference.
 */
package com.privibex.app.ui.chat

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays the chat video whose address comes in IMAGE_VIDEO, with the platform's playback controls.
 */
@AndroidEntryPoint
class OpenDetailsVideo : Fragment() {
    /**
     * Held only between onCreateView and onDestroyView so that playback can be stopped when the
     * view goes away.
     */
    private var videoView: VideoView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val video = VideoView(requireContext())
        video.setMediaController(MediaController(requireContext()).also { it.setAnchorView(video) })
        video.setVideoURI(Uri.parse(arguments?.getString("IMAGE_VIDEO") ?: ""))
        // Playback starts from the prepared callback rather than right away, because the player
        // has to be prepared before it can play.
        video.setOnPreparedListener { video.start() }
        videoView = video
        return FrameLayout(requireContext()).apply {
            setBackgroundColor(Color.BLACK)
            addView(video, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onDestroyView() {
        videoView?.stopPlayback()
        // Cleared so the fragment keeps no reference to the destroyed view.
        videoView = null
        super.onDestroyView()
    }
}
