/*
 * Plays one video with ExoPlayer from the "path" argument. getUriByArgument turns the string into
 * a Uri, either parsed as a URL or resolved from a local file, and buildMediaSource wraps that Uri
 * in a progressive source. Lifecycle callbacks create the player on start (API 24+) or on resume
 * (older versions), and release it on stop or pause. releasePlayer saves the play flag, window and
 * position, so the next initializePlayer continues where playback stopped.
 */
package com.belmevia.conference.file.ui.detail.video

import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.midetro.lib_common.isUrl
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.base.BaseViewModel
import com.belmevia.conference.file.R
import com.belmevia.conference.file.databinding.FVideoViewFragmentBinding
import java.io.File

class FVideoViewFragment : BaseFragment<FVideoViewFragmentBinding, BaseViewModel>() {

    private var player: SimpleExoPlayer? = null
    /**
     * These fields are saved by releasePlayer and reapplied by initializePlayer. The defaults
     * start at window 0, position 0, and play as soon as the player is ready.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition = 0L

    override val uiViewModel = BaseViewModel()

    override fun layoutId(): Int = R.layout.f_video_view_fragment

    override fun initData() {
        setStatusVisible(View.GONE)

        initializePlayer()

    }

    private fun initializePlayer() {
        // 创建播放器
        player = ExoPlayerFactory.newSimpleInstance(activity)
        // 把播放器绑定到布局上
        binding.videoView.player = player
        // 建立播放地址
        val mediaSource = buildMediaSource(getUriByArgument())
        player?.playWhenReady = playWhenReady
        // Seeking before prepare and passing false for resetPosition keeps this restored position
        // instead of starting from zero.
        player?.seekTo(currentWindow, playbackPosition)
        player?.prepare(mediaSource, false, false)
    }

    private fun getUriByArgument(): Uri {
        arguments?.let {
            val urlOrPath = it.getString("path")
            urlOrPath?.let { path ->
                return if (path.isUrl()) {
                    Uri.parse(path)
                } else {
                    getFileUri(path)
                }
            }
        }
        // Reached when either the arguments or the "path" string is null.
        throw RuntimeException("没有获取到播放视频的参数")
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(activity, "gallevel_video_player")
        // This is the MediaSource representing the media to be played.
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
    }


    override fun onStart() {
        super.onStart()
        // From API 24 the player lives from onStart to onStop; below API 24 it lives from onResume
        // to onPause, matching the paired release calls.
        if (Util.SDK_INT >= 24 && player == null) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT < 24 && player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer();
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }
    }

    private fun releasePlayer() {
        player?.let {
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            it.release()
        }
        // Cleared even when no player exists, so the null checks in onStart and onResume build a
        // fresh one.
        player = null
    }

    private fun getFileUri(path: String): Uri {
        val file = File(path)
        if (file.exists()) {
            // From Android N a content Uri from the "<package>.provider" FileProvider authority is
            // returned; older versions get a plain file Uri.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    activity!!,
                    "${activity!!.packageName}.provider",
                    file
                )
            } else {
                Uri.fromFile(file)
            }
        }
        throw RuntimeException("视频文件不存在")
    }

    override fun showToolbar(): Boolean = false
}
