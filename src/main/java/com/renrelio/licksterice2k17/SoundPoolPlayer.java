/*
 * Preloads a fixed set of short raw sounds into one SoundPool capped at four simultaneous streams,
 * and plays them by raw resource id. The constructor fills a map from resource id to pool sound
 * id, which playShortResource looks up. release frees the pool and leaves this player unusable.
 */
package com.renrelio.licksterice2k17;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundPoolPlayer {
	private SoundPool mShortPlayer= null;
	private HashMap mSounds= new HashMap();

	public SoundPoolPlayer(Context pContext)
	{
		// setup Soundpool
		this.mShortPlayer= new SoundPool(4, AudioManager.STREAM_MUSIC , 0);

		mSounds.put(R.raw.lick_sound01, this.mShortPlayer.load(pContext, R.raw.lick_sound01, 1));
		mSounds.put(R.raw.lick_sound02, this.mShortPlayer.load(pContext, R.raw.lick_sound02, 1));
		mSounds.put(R.raw.lick_sound03, this.mShortPlayer.load(pContext, R.raw.lick_sound03, 1));
		mSounds.put(R.raw.lick_sound04, this.mShortPlayer.load(pContext, R.raw.lick_sound04, 1));
		mSounds.put(R.raw.bonus_earned, this.mShortPlayer.load(pContext, R.raw.bonus_earned, 1));
		mSounds.put(R.raw.unlock_new_item, this.mShortPlayer.load(pContext, R.raw.unlock_new_item, 1));
		mSounds.put(R.raw.game_over, this.mShortPlayer.load(pContext, R.raw.game_over, 1));
		mSounds.put(R.raw.failure_notification, this.mShortPlayer.load(pContext, R.raw.failure_notification, 1));
		mSounds.put(R.raw.click, this.mShortPlayer.load(pContext, R.raw.click, 1));
    }
	
	public void playShortResource(int piResource) {
		// A resource not loaded in the constructor yields null, and unboxing it throws
		// NullPointerException; after release the pool is null, so play throws as well.
		int iSoundId = (Integer) mSounds.get(piResource);
		// Near-full volume on both channels, priority 0, no loop, normal playback rate.
		this.mShortPlayer.play(iSoundId, 0.99f, 0.99f, 0, 0, 1);
	}

	// cleanup
	public void release() {
		this.mShortPlayer.release();
		this.mShortPlayer= null;
	}
	
}
