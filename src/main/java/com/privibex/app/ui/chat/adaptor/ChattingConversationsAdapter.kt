/*
 * Binds a list of chat Message objects into a RecyclerView, using a sender layout for messages
 * whose senderId equals myId and a receiver layout for all others. Each holder's bind sets the
 * message text and a relative time, then picks view visibilities by mediaType: audio records get a
 * play/pause control, while text, image, video and other file rows go through the shared
 * showFileImageView helper. Taps and long presses go back to the caller through the clickMessage
 * and longClickMessage callbacks, and audio taps also pass the holder's WaveVisualizer. The
 * indexOfWhichOnes field holds the position of the record last toggled; bind reads it with
 * Message.pauseRecord to restore the icon on recycled holders, and updateData shifts it when rows
 * are prepended.
 */
package com.privibex.app.ui.chat.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gauravk.audiovisualizer.visualizer.WaveVisualizer
import com.privibex.app.R
import com.privibex.app.data.model.Message
import com.privibex.app.data.model.chat.ChatType
import com.privibex.app.databinding.ChatMeItemBinding
import com.privibex.app.databinding.ChatMeOtherBinding
import com.privibex.app.util.addUnderLineLink
import com.privibex.app.util.hideShow
import com.privibex.app.util.setImageView
import com.makeramen.roundedimageview.RoundedImageView
import org.ocpsoft.prettytime.PrettyTime

/**
 * The arrayList passed in is the adapter's own backing list; updateData adds to it in place, so
 * the caller's list and the displayed rows are the same object.
 */
class ChattingConversationsAdapter(
    private val context: Context,
    val arrayList: ArrayList<Message>, val myId: Int,
    val clickMessage: (item: Message,wave:WaveVisualizer?) -> Unit,
    val longClickMessage: (item: Message) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter position of the record whose play button was last tapped, or -1 before any tap.
     * updateData adds the prepended count so it keeps pointing at the same message; appending
     * leaves it as is because earlier positions do not move.
     */
    var indexOfWhichOnes = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType: 0 for messages whose senderId equals myId, which
        // get the chat_me_item layout, and 1 for all others, which get chat_me_other.
        return if (viewType == 0) {
            MessageMeViewHolder(
                ChatMeItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.chat_me_item,
                        parent,
                        false
                    )
                )
            )
        } else {
            MessageOtherViewHolder(
                ChatMeOtherBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.chat_me_other,
                        parent,
                        false
                    )
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessageMeViewHolder) {
            // The item is looked up by holder.adapterPosition rather than the position parameter;
            // the two branches differ only in holder type, since each holder class has its own
            // bind.
            val item = arrayList[holder.adapterPosition]
            holder.bind(item)
        } else if (holder is MessageOtherViewHolder) {
            val item = arrayList[holder.adapterPosition]
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }


    /**
     * Puts the one-time placeholder text into the message view and gives messageIcon the given
     * drawable; when messageIcon is null only the text is set.
     */
    private fun setTextVieOneTimeMessage(
        icOpenedImage: Int,
        message: String,
        chatMsgTv: TextView,
        messageIcon: ImageView?
    ) {
        chatMsgTv.text = message
        val drawable1 = ContextCompat.getDrawable(context, icOpenedImage)
        messageIcon?.hideShow(0)
        messageIcon?.setImageDrawable(drawable1)
    }

    /**
     * Applies the caller's visibility choices to the record layout, text, text container, image
     * and video play icon, in the argument order image, record, text, video, then loads filePath
     * into the image, or an empty string when it is null. The two drawable arguments are read only
     * for one-time messages.
     */
    private fun showFileImageView(
        layout: LinearLayout,
        item: Message,
        chatMsgTv: TextView,
        image: RoundedImageView,
        videoImage: ImageView,
        visiblityOfImage: Int,
        visibilityOfRecord: Int,
        visibiltyOfText: Int,
        visibiltyOfVideo: Int, drawableResOnceReaded: Int?, drawableStillNotReaded: Int?,
        chatContainerText: View?, messageIcon: ImageView?, id: Int
    ) {
        layout.visibility = visibilityOfRecord
        chatMsgTv.visibility = visibiltyOfText
        chatContainerText?.visibility = visibiltyOfText
        image.visibility = visiblityOfImage
        image.setImageView(item.filePath ?: "")
        item.oneTime?.let {
            // one-time media: show a text placeholder instead of the image
            if (it == 1) {
                image.visibility = View.GONE
                chatMsgTv.visibility = View.VISIBLE
                chatContainerText?.visibility = View.VISIBLE

                if (item.read == 1 && item.senderId == myId) {
                    setTextVieOneTimeMessage(
                        drawableResOnceReaded!!, image.context.getString(R.string.opened),
                        chatMsgTv, messageIcon
                    )
                    videoImage.visibility = visibiltyOfVideo
                } else {
                    setTextVieOneTimeMessage(
                        drawableStillNotReaded!!,
                        image.context.getString(R.string.photo),
                        chatMsgTv,
                        messageIcon
                    )
                }
            }
        }
        // The video icon's visibility is set last, so it applies whether or not the one-time
        // branch ran.
        videoImage.visibility = visibiltyOfVideo
    }


    /**
     * Binds a message sent by the current user. Only this holder sets a long-press listener, and a
     * tap on any one-time message is ignored here, read or not.
     */
    inner class MessageMeViewHolder(private val binding: ChatMeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Message) {
            binding.chatMsgTv.text = item.message
            binding.chatDateTv.text = PrettyTime().format(item.createdAt)
            binding.containerMessage.setOnLongClickListener {
                longClickMessage.invoke(item)
                true
            }
            // Text, image, video and link taps reach clickMessage with a null visualizer; only the
            // play button passes one.
            binding.containerMessage.setOnClickListener {
                item.oneTime?.let {
                    if (it == 1) {
                        return@setOnClickListener
                    }
                }
                clickMessage.invoke(item,null)
            }

            // Each mediaType branch sets every view it controls, because a recycled holder keeps
            // whatever visibility the previous message left behind.
            if (item.mediaType == ChatType.RECORDType.mediaType) {
                binding.audioWave.visibility = View.VISIBLE
                binding.chatTextContainer.visibility = View.GONE
                binding.containerImageVideo.visibility = View.GONE
                // Holders are shared by view type, so the tag is set from this message's state.
                binding.playPause.tag = if (checkIndexWithAdapterPosition(indexOfWhichOnes, this.adapterPosition) && item.pauseRecord == false) "work" else "start"
                // Worked case: with indexOfWhichOnes 5, the row at position 5 whose pauseRecord is
                // false gets the pause icon, while position 6, or position 5 once paused, gets the
                // play icon.
                if (binding.playPause.tag != "start" && checkIndexWithAdapterPosition(
                        indexOfWhichOnes,
                        this.adapterPosition
                    )
                ) {
                    if (binding.playPause.tag == "work" || checkIndexWithAdapterPosition(
                            indexOfWhichOnes,
                            this.adapterPosition
                        )
                    ) {
                        binding.playPause.setImageResource(R.drawable.ic_pause_new)
                    }
                } else {
                    binding.playPause.setImageResource(R.drawable.play)
                }
            } else if (item.mediaType == ChatType.NormalTtype.mediaType) {

                // Plain text: image, record and video views are hidden and the text is shown, so
                // no one-time drawables are needed.
                showFileImageView(
                    binding.audioWave,
                    item,
                    binding.chatMsgTv,
                    binding.image,
                    binding.playVideo,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,null,null,binding.chatTextContainer,binding.imageText,myId)
            } else if (item.mediaType == ChatType.ImageTYPE.mediaType) {
                // Image rows use the sender-side one-time drawables, which are shown when the
                // photo is sent as one-time media.
                showFileImageView(
                    binding.audioWave,
                    item,
                    binding.chatMsgTv,
                    binding.image,
                    binding.playVideo,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    R.drawable.ic_opened_other,
                    R.drawable.ic_open_once_other,binding.chatTextContainer,binding.imageText,myId)
            } else if (item.mediaType == ChatType.VideoType.mediaType) {
                showFileImageView(
                    binding.audioWave,
                    item,
                    binding.chatMsgTv,
                    binding.image,
                    binding.playVideo,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    null,
                    null,binding.chatTextContainer,binding.imageText,myId
                )
            } else {
                // Any other mediaType shows filePath as underlined link text in place of the
                // message text set at the top of bind.
                binding.chatMsgTv.text = item.filePath
                binding.chatMsgTv.addUnderLineLink()
                showFileImageView(
                    binding.audioWave,
                    item,
                    binding.chatMsgTv,
                    binding.image,
                    binding.playVideo,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,null,null,binding.chatTextContainer,binding.imageText,myId)
            }
            // Each tap moves indexOfWhichOnes to this row and flips the tag between start and
            // work. The new state is stored in item.pauseRecord so a later bind of this row
            // restores the same icon.
            binding.playPause.setOnClickListener {
                indexOfWhichOnes = this.adapterPosition
                if (binding.playPause.tag == "start") {
                    binding.playPause.tag = "work"
                    binding.playPause.setImageResource(R.drawable.ic_pause_new)
                    item.pauseRecord = false
                } else if (binding.playPause.tag == "work") {
                    binding.playPause.tag = "start"
                    binding.playPause.setImageResource(R.drawable.play)
                    binding.visualizerBar.invalidate()
                    item.pauseRecord = true
                }
                // The callback runs after the state change, so the caller sees the updated
                // pauseRecord and gets the visualizer to drive.
                clickMessage.invoke(item, binding.visualizerBar)
            }
            // for offline message
            val alpha = if (item.isOffline) {
                0.4f
            } else {
                1f
            }
            // Offline rows are dimmed to 40% on the text and record views; other rows are set back
            // to full opacity, since holders are reused.
            binding.chatMsgTv.alpha = alpha
            binding.audioWave.alpha = alpha
        }
    }

    /**
     * Binds a message from another sender. It mirrors the sender holder, but it sets no long-press
     * listener, and a one-time message stays tappable until it is read.
     */
    inner class MessageOtherViewHolder(private val binding: ChatMeOtherBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Message) {
            binding.chatMsgTv.text = item.message
            binding.chatDateTv.text = PrettyTime().format(item.createdAt)
            binding.containerMessage.setOnClickListener {
                item.oneTime?.let {
                    if (it == 1) {
                        // Worked case: oneTime 1 with read 0 still reaches clickMessage, while
                        // oneTime 1 with read 1 stops here.
                        if (item.read == 1) {
                            return@setOnClickListener
                        }
                    }
                }
                clickMessage.invoke(item,null)
            }
            if (item.mediaType == ChatType.RECORDType.mediaType) {
                binding.audioWave.visibility = View.VISIBLE
                binding.chatTextContainer.visibility = View.GONE
                binding.playPause.tag = if (checkIndexWithAdapterPosition(indexOfWhichOnes, this.adapterPosition) && item.pauseRecord == false) "work" else "start"
                if (binding.playPause.tag != "start" && checkIndexWithAdapterPosition(
                        indexOfWhichOnes,
                        this.adapterPosition
                    )
                ) {
                    if (binding.playPause.tag == "work" || checkIndexWithAdapterPosition(
                            indexOfWhichOnes,
                            this.adapterPosition
                        )
                    ) {
                        binding.playPause.setImageResource(R.drawable.ic_pause_new)
                    }
                } else {
                    binding.playPause.setImageResource(R.drawable.play)
                }
            } else if (item.mediaType == ChatType.NormalTtype.mediaType) {
                showFileImageView(
                    binding.audioWave,
                    item,
                    binding.chatMsgTv,
                    binding.image,
                    binding.playVideo,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE, null, null,binding.chatTextContainer,binding.imageText,myId)
            } else if (item.mediaType == ChatType.ImageTYPE.mediaType) {
                // Receiver-side drawables. This holder only gets messages whose senderId differs
                // from myId, so showFileImageView always takes the still-not-read drawable for
                // one-time photos here.
                showFileImageView(
                    binding.audioWave,
                    item,
                    binding.chatMsgTv,
                    binding.image,
                    binding.playVideo,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    R.drawable.ic_opened_image_me,
                    R.drawable.ic_open_once,binding.chatTextContainer,binding.imageText,myId
                )
            } else if (item.mediaType == ChatType.VideoType.mediaType) {
                showFileImageView(
                    binding.audioWave,
                    item,
                    binding.chatMsgTv,
                    binding.image,
                    binding.playVideo,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE, null, null,binding.chatTextContainer,binding.imageText,myId
                )
            } else {
                binding.chatMsgTv.text = item.filePath
                binding.chatMsgTv.addUnderLineLink()
                showFileImageView(
                    binding.audioWave,
                    item,
                    binding.chatMsgTv,
                    binding.image,
                    binding.playVideo,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE, null, null,binding.chatTextContainer,binding.imageText,myId)
            }


            // Same toggle as the sender holder, using the receiver-side play and pause drawables.
            binding.playPause.setOnClickListener {
                indexOfWhichOnes = this.adapterPosition
                if (binding.playPause.tag == "start") {
                    binding.playPause.tag = "work"
                    binding.playPause.setImageResource(R.drawable.pause_image)
                    item.pauseRecord = false
                } else if (binding.playPause.tag == "work") {
                    binding.playPause.tag = "start"
                    binding.playPause.setImageResource(R.drawable.play_image)
                    binding.visualizerBar.invalidate()
                    item.pauseRecord = true
                }
                clickMessage.invoke(item, binding.visualizerBar)
            }

            val alpha=if(item.isOffline){
                0.4f
            }else
            {
                1f
            }
            binding.chatMsgTv.alpha=alpha
            binding.audioWave.alpha=alpha
        }
    }

    /**
     * A null or empty list does nothing. On an empty adapter the whole set is redrawn; otherwise
     * rows are prepended or appended with a range insert. Example: with 10 rows and
     * indexOfWhichOnes 4, prepending 3 inserts positions 0 to 2 and moves the index to 7, while
     * appending 3 inserts positions 10 to 12.
     */
    fun updateData(newList: List<Message>?, insertItemToTop: Boolean = false) {
        // Captured before addAll, so it is the old size and therefore the first position of
        // appended rows.
        val itemPos = itemCount
        if (!newList.isNullOrEmpty()) {
            if (arrayList.size > 0) {
                if (insertItemToTop) {
                    arrayList.addAll(0, newList)
                    if (indexOfWhichOnes != -1) {
                        indexOfWhichOnes += newList.size
                    }
                    notifyItemRangeInserted(0, newList.size)
                } else {
                    arrayList.addAll(newList)
                    notifyItemRangeInserted(itemPos, newList.size)
                }
            } else {
                arrayList.addAll(newList)
                notifyDataSetChanged()
            }
        }

    }

    private fun checkIndexWithAdapterPosition(indexOfWhichOne: Int, adapterPosition: Int): Boolean {
        return indexOfWhichOne==adapterPosition
    }

    /**
     * Ids equal positions, so after a prepend the same message reports a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Messages sent by myId get view type 0 and all others get 1, so onCreateViewHolder can
     * choose the sender or receiver layout. Keep the two methods in step.
     */
    override fun getItemViewType(position: Int): Int {
        return if (myId == arrayList[position].senderId) 0 else 1
    }
}
