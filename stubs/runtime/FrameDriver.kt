// Stand-in for Compose animation-core's InfiniteTransition as its run loop drives it: the start
// time of the run (Long.MIN_VALUE until the first frame), its animations (reset on a restart,
// skipped to their end at duration scale 0) and the play-time update of each frame.
package runtime

open class FrameDriver {
    @JvmField var startTimeNanos = Long.MIN_VALUE
    @JvmField val animations = ArrayList<Animation>()

    interface Animation {
        fun reset()

        fun skipToEnd()

        fun onPlayTimeChanged(playTimeNanos: Long)
    }

    open fun onFrame(playTimeNanos: Long) {
        animations.forEach { it.onPlayTimeChanged(playTimeNanos) }
    }
}
