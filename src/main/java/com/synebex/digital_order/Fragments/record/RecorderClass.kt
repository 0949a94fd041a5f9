/*
 * Records microphone audio into audioFile as MPEG-4 and reads back the length of the file. Callers
 * call startRecord, then releaseRecord, and only then getDuration, once the file has been written.
 * The single mediaRecorder field is replaced on each start and set to null on release.
 */
package com.synebex.digital_order.Fragments.record

import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import java.io.File

class RecorderClass(var audioFile: File) {
    var mediaRecorder: MediaRecorder? = MediaRecorder()

    /**
     * MediaRecorder needs the audio source, then the output format, then the encoder and output
     * file, and only after that prepare. Prepare errors are printed and not rethrown, so start may
     * fail after this.
     */
    private fun resetRecorder() {
        mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
        mediaRecorder?.setOutputFile(audioFile.absolutePath)
        try {
            mediaRecorder?.prepare()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * stop throws a RuntimeException when nothing valid was recorded, such as a stop right after
     * start, and that exception is dropped. Setting the field to null makes later calls do
     * nothing.
     */
    fun releaseRecord(){
        if (mediaRecorder!=null){
            try {
                mediaRecorder?.stop()
            }catch (e : RuntimeException){}
            mediaRecorder?.release()
            mediaRecorder=null
        }
    }

    /**
     * A fresh recorder is built on each start because a stopped or released MediaRecorder cannot
     * be configured again.
     */
    fun startRecord() {
        mediaRecorder?.release()
        mediaRecorder = MediaRecorder()
        resetRecorder()
        mediaRecorder?.start()
    }

    /**
     * Returns the duration in milliseconds as a string, or null if the file has no duration entry.
     * The retriever is released even when setDataSource throws.
     */
    fun getDuration():String?{
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(audioFile.absolutePath)
            return mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
            mediaMetadataRetriever.release()
        }
    }
}
