/*
 * Runs a swipe game on one screen. After Play, a repeating Timer spawns one arrow per tick, and
 * the arrow flies up the screen. The player must swipe in the arrow's direction before the next
 * tick, and each hit shrinks a clipped ice cream image and raises the score. The timer tick, the
 * touch handler and the animation callbacks share state through fields, mainly isTouch,
 * isPlayGame, randImg, counterLevel, interval and the gallery of arrow views. At game over a
 * result panel appears, and tapping it turns the round's score into saved points and a best score
 * in default SharedPreferences. A second screen lists eight themes, built on a background task and
 * copied into the adapter's list on the UI thread.
 */
package com.renrelio.licksterice2k17;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ClipDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity{

	/**
	 * Animation of the most recent arrow; the touch handler only judges a swipe while it has
	 * started and not yet ended.
	 */
	private TranslateAnimation anim;
	private int amountToMoveRight;
	private int amountToMoveDown;
	private ArrayList<ImageView> gallery;
	private Bitmap bmp;
	private int width;
	private int height;
	private ImageView imgArr;
	private RelativeLayout.LayoutParams params;
	private float heightDisplay,widthDisplay;
	private float centerY,centerX;
	private RelativeLayout rl0, rl1, rl2, rlBestScore;
	private static final int SWIPE_THRESHOLD = 100;
	private int swipe = 0;
	private int  SCROLL_THRESHOLD = 80;
	private boolean isSwipe = false;
	private TextView tv,tv2;
	private Random random = new Random();
	/**
	 * Direction of the current arrow: 0 right, 1 left, 2 down, 3 up. onTouchEvent compares its
	 * swipe code against this value.
	 */
	private int randImg = 0;
	/**
	 * Index the next spawned arrow gets in gallery; Play resets it to 0 and each tick adds one.
	 */
	private int counterImage = 0;
	private ClipDrawable mImageDrawable;
	/**
	 * Clip level of the ice cream image. It starts at 10000, which shows the whole image, and
	 * drops by 100 per correct swipe until a bonus at 4000 resets it.
	 */
	private int counterLevel = 10000;
	private SoundPoolPlayer spp;
	private ImageButton btnPlay, btnRate, btnList, btnSound, btnMode;
	private int position = 0;
	private int score = 0;
	private MediaPlayer mPlayer;
	private RecyclerView list;
	/**
	 * True while a spawned arrow has not been answered correctly; a tick that finds it still true
	 * ends the round.
	 */
	private boolean isTouch = false;
	private boolean isPaused = false;
	private ImageView imgBestScore, imgIceCream;
	private boolean isPlayGame = false;
	private boolean isSoundOn = true;
	private boolean isModeOne = true;
	private LinearLayout linLayoutMode2;
	private ImageView imgLife1, imgLife2, imgLife3;
	private RelativeLayout  relLayoutEarnScore;
	private TextView tvBestScore1,tvBestScore2,tvEarnScore;
	private FrameLayout frmScore;
	private Timer t;
	private int life = 3;
	private int tempScore = 0;
	/**
	 * Speed-ups left before the interval stops shrinking: four steps of 100 ms, then one of 50 ms,
	 * so 1500 ms falls to 1050 ms. Game over resets it to 5.
	 */
	private int countInterval = 5;
	private Display display;
	/**
	 * True while the theme list screen is shown, so Back returns to the menu instead of leaving
	 * the activity.
	 */
	private boolean chkOnIntent = false;
	final Point size = new Point();
	/**
	 * Set by the first Play; the result panel is only shown at game over once this is set.
	 */
	private boolean everPlay = false;
	private int tempBestScore = 0;
	private InterstitialAd interstitial;

	/**
	 * searchResults is filled in the background, and searchResults2 is the list handed to the
	 * adapter, which receives copies on the UI thread.
	 */
	private ArrayList<IceCreamInfo> searchResults;
	private ArrayList<IceCreamInfo> searchResults2;

	private MyCustomBaseAdapter adapter;
	private IceCreamInfo icInfo;
	/**
	 * Divisor that turns a round's score into saved points; it also selects the bonus size. Play
	 * picks it from the theme.
	 */
	private int modulusNum;
	/**
	 * Timer period and also the duration of each arrow's flight, in milliseconds.
	 */
	private int interval; // interval untuk animate

	@SuppressLint("NewApi")
	@Override

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		display = getWindowManager().getDefaultDisplay();
		display.getSize(size);

		// The display size in pixels sets the arrow's size, its start position and its travel
		// distance.
		heightDisplay = size.y;
		widthDisplay = size.x;

		// menentukan titik tengah
		centerY = heightDisplay / 2;
		centerX = widthDisplay / 2;
		
		rl0 = findViewById(R.id.rl0);
		rl1 = findViewById(R.id.rl1);
		rl2 = findViewById(R.id.rl2);

		rlBestScore = findViewById(R.id.rl4);
		relLayoutEarnScore = findViewById(R.id.rl3);
		linLayoutMode2 = findViewById(R.id.linLayoutMode2);
		imgBestScore = findViewById(R.id.imageView3);
		tvBestScore1 = findViewById(R.id.textView3);
		tvBestScore2 = findViewById(R.id.textView4);
		tvEarnScore = findViewById(R.id.tvEarnScore);

		rl1.setVisibility(RelativeLayout.VISIBLE);
		rl2.setVisibility(RelativeLayout.INVISIBLE);

		btnPlay = findViewById(R.id.imageButton4);
		btnRate = findViewById(R.id.imageButton1);
		btnList = findViewById(R.id.imageButton2);
		btnSound = findViewById(R.id.imageButton3);
		btnMode = findViewById(R.id.imageButton5);

		// ImageView
		imgLife1 = findViewById(R.id.img_life3);
		imgLife2 = findViewById(R.id.img_life2);
		imgLife3 = findViewById(R.id.img_life1);

		// setBackground needs API 16, so older releases fall back to setBackgroundDrawable.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

			rl0.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bg_theme));
		} else {

			rl0.setBackground(getResources().getDrawable(R.drawable.bg_theme));

		}
		tv = findViewById(R.id.textView1);
		tv2 = findViewById(R.id.textView2);
		imgIceCream = findViewById(R.id.imageView1);
		// The theme selection is stored from 0, while the drawable names count from 1, so
		// selection 0 loads clip_ice01.
		int counter = loadSavedPreferences("iceCreamThemeSelection") + 1;
		imgIceCream.setImageResource(getResourceIdImage("clip_ice0" + String.valueOf(counter)));
		// Casting to ClipDrawable lets setLevel uncover part of the image; lower levels show less
		// of the ice cream.
		mImageDrawable = (ClipDrawable) imgIceCream.getDrawable();
		mImageDrawable.setLevel(counterLevel);
		tvBestScore2.setText(String.valueOf(loadSavedPreferences("bestScore")));

		frmScore = findViewById(R.id.frScore);
		frmScore.setVisibility(View.INVISIBLE);

		// jika icecream lick mencapai level level yg diinginkan
		if (loadSavedPreferences("iceListBank") + 1 >= 5) {
			btnMode.setVisibility(View.VISIBLE);
		}
		
		tv.setText(String.valueOf(loadSavedPreferences("score")));
		
		spp = new SoundPoolPlayer(this);

		// initializing the arrayList.
		gallery = new ArrayList<ImageView>();
		playBacksound();

		// memunculkan frame earn score dan kembalikan kondisi frame asal
		relLayoutEarnScore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openAd();
				btnPlay.setVisibility(ImageButton.VISIBLE);
				btnRate.setVisibility(ImageButton.VISIBLE);
				btnList.setVisibility(ImageButton.VISIBLE);
				rlBestScore.setVisibility(ImageButton.VISIBLE);
				
				if (loadSavedPreferences("iceListBank") + 1 >= 5) {
					btnMode.setVisibility(View.VISIBLE);
				}

				btnSound.setVisibility(ImageButton.VISIBLE);
				frmScore.setVisibility(FrameLayout.INVISIBLE);
				// Uses integer division: a score of 23 with modulusNum 5 adds 4 points, and a
				// score below modulusNum adds nothing.
				if (score >= modulusNum) {
					tempScore = loadSavedPreferences("score");
					tempScore += (score / modulusNum);
					savePreferences("score", tempScore);
				}

				tv.setText(String.valueOf(loadSavedPreferences("score")));
				tempBestScore = score;

				if (tempBestScore > loadSavedPreferences("bestScore")) {
					savePreferences("bestScore", score);
				}
				tvBestScore2
						.setText(String.valueOf(loadSavedPreferences("bestScore")));
				relLayoutEarnScore.setVisibility(RelativeLayout.INVISIBLE);
				// Refills the image for the menu, since the round lowered its level.
				mImageDrawable.setLevel(10000);
			}
		});

		// play game
		btnPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Starts a round: resets the score, requests an interstitial for later and hides
				// the menu. It then sets the first interval to 1500 ms, picks modulusNum from the
				// theme and starts the timer.
				everPlay = true;
				score = 0;
				isPlayGame = true;
				loadAd();
				tempBestScore = loadSavedPreferences("bestScore");

				if (isPlayGame) {
					btnPlay.setVisibility(ImageButton.INVISIBLE);
					btnRate.setVisibility(ImageButton.INVISIBLE);
					btnList.setVisibility(ImageButton.INVISIBLE);
					rlBestScore.setVisibility(ImageButton.INVISIBLE);
					btnMode.setVisibility(ImageButton.GONE);
					btnSound.setVisibility(ImageButton.INVISIBLE);
					frmScore.setVisibility(FrameLayout.VISIBLE);
				}

				// With isTouch false, the first tick spawns an arrow instead of ending the round.
				isTouch = false;
				tv2.setText("0");// setting score to zero
				interval = 1500;
				counterImage = 0;

				// Later themes use a smaller divisor, so a round earns more points: themes 0 to 2
				// use 5, themes 3 and 4 use 4, themes 5 and 6 use 3, and theme 7 uses 2.
				switch (loadSavedPreferences("iceCreamThemeSelection")) {
				case 0:
					modulusNum = 5;
					break;

				case 1:
					modulusNum = 5;
					break;
					
				case 2:
					modulusNum = 5;
					break;

				case 3:
					modulusNum = 4;
					break;

				case 4:
					modulusNum = 4;
					break;

				case 5:
					modulusNum = 3;
					break;

				case 6:
					modulusNum = 3;
					break;

				case 7:
					modulusNum = 2;
					break;
				}

				// Mode two shows three life icons and tolerates two wrong swipes; mode one ends on
				// the first.
				if (isModeOne) {
					// mode 1, tanpa nyawa
					linLayoutMode2.setVisibility(LinearLayout.GONE);
				} else if (!isModeOne) {
					linLayoutMode2.setVisibility(LinearLayout.VISIBLE);
					imgLife1.setVisibility(ImageView.VISIBLE);
					imgLife2.setVisibility(ImageView.VISIBLE);
					imgLife3.setVisibility(ImageView.VISIBLE);
				}

				// Lives and clip level go back to their start values before the timer is
				// scheduled.
				life = 3;
				counterLevel = 10000;
				mImageDrawable.setLevel(counterLevel);
				scheduleTimer();

				if (isSoundOn) {
					spp.playShortResource(R.raw.click);
				}
			}
		});

		// memilih mode selain mode 1
		btnMode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Toggles between mode one and mode two; the choice is read at the next Play.
				if (isModeOne) {
					btnMode.setImageResource(R.drawable.mode_2);
					isModeOne = false;
				} else if (!isModeOne) {
					btnMode.setImageResource(R.drawable.mode_1);
					isModeOne = true;
				}

				if (isSoundOn) {
					spp.playShortResource(R.raw.click);
				}
			}
		});

		// mengendalikan musik
		btnSound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Muting sets the music volume to zero instead of pausing it, so the loop keeps
				// running; click effects are also skipped while muted.
				if (isSoundOn) {

					btnSound.setImageResource(R.drawable.mute_sound);
					isSoundOn = false;
					if (mPlayer != null) {
						mPlayer.setVolume(0, 0);
					}

				} else if (!isSoundOn) {

					btnSound.setImageResource(R.drawable.play_sound);
					isSoundOn = true;

					if (mPlayer != null) {
						mPlayer.setVolume(0.7f, 0.7f);
					}
				}

				if (isSoundOn) {
					spp.playShortResource(R.raw.click);
				}
			}
		});

		// rating button
		btnRate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				String packageName = getPackageName();
				// Tries the store app's market URI first and falls back to the web page when no
				// activity can handle it.
				try {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + packageName)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://play.google.com/store/apps/"
									+ "details?id=" + packageName)));
				}

				if (isSoundOn) {
					spp.playShortResource(R.raw.click);
				}
			}
		});
		
		btnList.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Switches to the theme list screen and scrolls the list back to its first
				// position.
				chkOnIntent = true;
				rl1.setVisibility(RelativeLayout.INVISIBLE);
				rl2.setVisibility(RelativeLayout.VISIBLE);
				
				if (isSoundOn) {
					spp.playShortResource(R.raw.click);
				}
				list.getLayoutManager().scrollToPosition(0);
				
			}
		});
		// The adapter must exist before SyncData finishes, because displayListView notifies it.
		initListView();

		new SyncData().execute(); // initialize listview
	}

	/**
	 * Posts the interstitial request to the UI thread, so this can be called from any thread.
	 */
	public void loadAd(){

		runOnUiThread(new Runnable() {
			public void run() {

				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);
			}
		});

	}

	/**
	 * Shows the interstitial only if one has loaded, then requests the next one; otherwise nothing
	 * appears.
	 */
	public void openAd(){
		runOnUiThread(new Runnable() {
			public void run() {

				if (interstitial.isLoaded()) {
					interstitial.show();
					loadAd();
				}

			}
		});

	}

	//SMENENTUKAN ID DRAWABLE
	public int getResourceIdImage(String imgName)
	{
		// Looks the name up among the app's drawables; Resources.getIdentifier returns 0 when no
		// drawable has that name.
		return getResources().getIdentifier(imgName, "drawable", getPackageName());
	}


	// load data tersimpan pada shared preference
	private int loadSavedPreferences(String key) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Missing keys read as 0, so a fresh install starts with no points, no best score, theme 0
		// and only the first item unlocked.
		return sharedPreferences.getInt(key, 0);
	}

	// menyimpan data ke shared preference
	private void savePreferences(String key, int value) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, value);
		// commit writes synchronously, so a load that follows sees the new value.
		editor.commit();
	}

	// untuk memainkan music backsound.............
	public void playBacksound() {
		// The completion listener below loops the music by seeking back to 0 and starting again.
		mPlayer = MediaPlayer.create(this, R.raw.ice_cream_sound_effect); // buat variabel music
		mPlayer.start();
		if (mPlayer != null) {
			mPlayer.setVolume(0.7f, 0.7f);
		}
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {

				if (mPlayer != null) {

					mPlayer.seekTo(0); // menseek ke start point (0 ms)
					mPlayer.start();
				}
			}
		});
	}

	protected void onStop() {
		super.onStop();
		// Remembers that music was playing, so onResume only restarts what onStop paused.
		if (mPlayer != null && mPlayer.isPlaying()) { //jika masih bermain

			isPaused = true;
			mPlayer.pause();
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// back on back press
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// On the list screen, Back reloads the saved points and the theme image and shows the
			// menu; elsewhere it leaves through onBackPressed.
			if (chkOnIntent) {
				tv.setText(String.valueOf(loadSavedPreferences("score")));
				chkOnIntent = false;
				imgIceCream.setImageResource(getResourceIdImage("clip_ice0" + 
				String.valueOf(loadSavedPreferences("iceCreamThemeSelection") + 1)));
				// setImageResource replaces the drawable, so the ClipDrawable reference is fetched
				// again; otherwise later setLevel calls would change the old one.
				mImageDrawable = (ClipDrawable) imgIceCream.getDrawable();
				mImageDrawable.setLevel(10000);
				rl1.setVisibility(RelativeLayout.VISIBLE);
				rl2.setVisibility(RelativeLayout.INVISIBLE);
			
			} else {
				onBackPressed();
			}

			// Returning true consumes Back so the default handling does not also run.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	

	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	protected void onResume() {
		super.onResume();

		// resume sound
		if (mPlayer != null && isPaused) {
			mPlayer.start();
			isPaused = false;
		}

	}

	protected void onDestroy() {
		super.onDestroy();

		// Cancels the pending ticks so none run after the activity is destroyed.
		if (t != null) {
			t.cancel();
		}

		// onStop has already paused the music, so it is stopped whether or not it is playing.
		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();
		}
	}

	
	/**
	 * Each call replaces t with a new Timer; the speed-up in imgAnim cancels the old one before
	 * calling this.
	 */
	public void scheduleTimer() {
		// schedule a TimerTask(actually a Runnable) to run first after 1000 ms,
		// then every interval ms.
		t = new Timer();
		t.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				// Timer tasks run on the Timer's own thread, so each tick moves to the UI thread
				// before touching views or game fields.
				runOnUiThread(new Runnable() {

					public void run() {

						// An answered arrow, or none yet, lets the tick spawn one: it picks a
						// random direction from 0 to 3, decodes its bitmap, adds the view to rl1
						// and gallery, and animates it under index counterImage.
						if (!isTouch) {
							randImg = random.nextInt(3 - 0 + 1) + 0;
							chooseArrImg(randImg);
							imgArrowPos();
							gallery.add(imgArr);
							imgAnim(counterImage);
							isTouch = true;
						} else { // jika user tidak menyentuh
							// The arrow is still unanswered one interval after it spawned, so the
							// round ends, the result panel appears and every arrow view is
							// removed.
							if (isSoundOn) {
								spp.playShortResource(R.raw.game_over);
							}

							isPlayGame = false;
							countInterval = 5;
							if (!isPlayGame) {
								if(everPlay){
									linLayoutMode2.setVisibility(LinearLayout.GONE);
									relLayoutEarnScore
									.setVisibility(RelativeLayout.VISIBLE);

									tvEarnScore.setText(String.valueOf(score));
								}
								
								Log.e("Error", "Kesalahan : tidak di sentuh");
							}
							
							if (!isPlayGame) {
								for (int counterObject = 0; counterObject < gallery
										.size(); counterObject++) {
									gallery.get(counterObject).setImageDrawable(
											null);
									rl1.removeView(gallery.get(counterObject));
								}
								gallery.clear();
							}

							// Cancelling stops all further ticks. A new game creates a fresh Timer
							// through scheduleTimer.
							t.cancel();
							 tv.setText(String.valueOf(loadSavedPreferences("score")));
						}
						
						// Incremented on every tick, including the game-over tick; Play resets it
						// to 0.
						counterImage++;
					}
				});
			}

		}, 1000, interval);
	}

	public boolean onTouchEvent(MotionEvent swipe) {

		int actionPerformed = swipe.getAction();

		// ACTION_MASK strips the pointer index, so multi-touch events compare equal to their base
		// action.
		switch (actionPerformed & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN:
			mDownX = swipe.getX();
			mDownY = swipe.getY();
			isSwipe = true;
			// A code of -1 matches no arrow, so a tap without movement that is lifted during a
			// flight counts as a wrong swipe.
			this.swipe = -1; // no direction until the finger moves past the threshold

			break;

		case MotionEvent.ACTION_UP:
			isSwipe = false;

			// only during a game, while an arrow is animating
			if (isPlayGame && anim != null && anim.hasStarted() && !anim.hasEnded()) {

				if (this.swipe == randImg) {
					if (isSoundOn) {

						if (randImg == 0) {
							spp.playShortResource(R.raw.lick_sound01);
						}else if(randImg == 1){
							spp.playShortResource(R.raw.lick_sound02);
						} else if(randImg == 2){
							spp.playShortResource(R.raw.lick_sound03);
						} else if(randImg == 3){
							spp.playShortResource(R.raw.lick_sound04);
						}
					}

					score++; //kenaikan score
					
					// counterLevel reaches 4000 after 60 correct swipes. The 61st correct swipe
					// then adds a bonus on top of its point, chosen by modulusNum: 10, 15, 20 or
					// 25.
					if(counterLevel == 4000){
						if(modulusNum == 5){
							score += 10; // level:5 tambah 10

						}else if (modulusNum == 4){
							score += 15; // level:4 tambah 15
						}else if (modulusNum == 3){
							score += 20; // level:3 tambah 20

						} else if (modulusNum == 2){
							score += 25; // level:2 tambah 25
						}
						
					}

					// bonus
					if (counterLevel == 4000) {
						if (isSoundOn) {
							spp.playShortResource(R.raw.bonus_earned);
						}
						// After this reset, the subtraction below leaves 9900, so the next bonus
						// comes 60 correct swipes later.
						counterLevel = 10000;
					}

					counterLevel -= 100; // kurangi 100
					mImageDrawable.setLevel(counterLevel);
					tv2.setText(String.valueOf(score));

					// Tells the next tick that this arrow was answered.
					isTouch = false;
				} else { // else for wrong swipe direction

					// In mode two, a wrong swipe with 3 or 2 lives costs a life and hides one
					// icon; with 1 life it falls through to game over, as in mode one.
					if (!isModeOne) {
						if (life > 1) {
							life -= 1;

							if (isSoundOn) {
								spp.playShortResource(R.raw.failure_notification);
							}

							if (life == 2) {
								imgLife1.setVisibility(ImageView.GONE);
							} else if (life == 1) {
								imgLife2.setVisibility(ImageView.GONE);
							} else {
								imgLife3.setVisibility(ImageView.GONE);
							}
							
							isPlayGame = true;
							// Clearing isTouch lets the next tick spawn a fresh arrow instead of
							// ending the round, and the early return skips game over.
							isTouch = false;
							tv2.setText(String.valueOf(score));
							return false;
						}
					} 
					// false touch
					t.cancel(); // game over
					if (isSoundOn) {
						spp.playShortResource(R.raw.game_over);
					}

					isPlayGame = false;
					countInterval = 5;

					if(everPlay){
						linLayoutMode2.setVisibility(LinearLayout.GONE);
						relLayoutEarnScore
						.setVisibility(RelativeLayout.VISIBLE);
						tvEarnScore.setText(String.valueOf(score));
					}
					Log.e("Error", "Kesalahan : salah swipe");

					tv.setText(String.valueOf(loadSavedPreferences("score")));
				}

			}

			break;

		case MotionEvent.ACTION_MOVE:

			if (isSwipe) {

				// The direction is set once the finger has moved more than 80 px on either axis,
				// and the larger axis decides. Every later move re-evaluates it, so the last
				// position before lifting counts. For example, down at (100,100) and moved to
				// (130,300) gives dx 30 and dy 200, so the code is 2 (down).
				if (Math.abs(mDownX - swipe.getX()) > SCROLL_THRESHOLD
						|| Math.abs(mDownY - swipe.getY()) > SCROLL_THRESHOLD
				) {

					deltaY = swipe.getY() - mDownY;
					deltaX = swipe.getX() - mDownX;

					// check swipe direction... like up, down,right, left...
					if (Math.abs(deltaX) > Math.abs(deltaY)) {

						if (Math.abs(deltaX) > 5) {

							if (deltaX > 0) {
								this.swipe = 0; // move to right
							} else {
								this.swipe = 1; // move to left
							}
						}
					} else {

						if (Math.abs(deltaY) > 6) {

							if (deltaY > 0) {
								this.swipe = 2; // move to down
							} else {
								this.swipe = 3; // move to up
							}
						}
					}

				}
			}
			break;
		}

		return false;
	}

	/**
	 * Touch origin, and the latest offset from it in pixels, kept from ACTION_DOWN through the
	 * ACTION_MOVE events.
	 */
	private float mDownX;
	private float mDownY;
	private float deltaX;
	private float deltaY;

	/**
	 * Only decodes the bitmap into bmp; imgArrowPos scales and places it. An index outside 0 to 3
	 * leaves bmp unchanged.
	 */
	public void chooseArrImg(int imgIndex) {

		switch (imgIndex) {

		case 0: // to right
			bmp = BitmapFactory.decodeResource(getResources(),
					R.drawable.arrow_right);
			break;

		case 1: // to left
			bmp = BitmapFactory.decodeResource(getResources(),
					R.drawable.arrow_left);
			break;

		case 2: // to down
			bmp = BitmapFactory.decodeResource(getResources(),
					R.drawable.arrow_bottom);
			break;

		case 3: // to top
			bmp = BitmapFactory.decodeResource(getResources(),
					R.drawable.arrow_top);
			break;
		}
	}

	public void imgArrowPos() {

		// The arrow is a square a quarter of the display width: a 1080 px width gives centerX 540
		// and a 270 by 270 px bitmap.
		width = (int) centerX / 2;
		height = (int) centerX / 2;

		bmp = Bitmap.createScaledBitmap(bmp, width, height, true);
		imgArr = new ImageView(this);
		imgArr.setImageBitmap(bmp);
		imgArr.setScaleType(ImageView.ScaleType.MATRIX);

		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		// The left margin is centerX minus a sixth of it (540 - 90 = 450 on a 1080 px width). The
		// top margin is three quarters of the height (1440 on a 1920 px height).
		params.leftMargin = (int) centerX - ((int) centerX / 6);
		params.topMargin = (int) ((int) centerY * 1.5);

		rl1.addView(imgArr, params);
	}

	// animasi anak panah
	public void imgAnim(final int pos) {

		// Stores the index for the end callback; position is a shared field, so the next call
		// overwrites it.
		position = pos;

		// The flight rises by 90% of the display height, e.g. 1728 px on a 1920 px display. It
		// starts from the vertical offset amountToMoveRight, which stays at its default 0.
		amountToMoveDown = (int) ((heightDisplay / 100 * 90) * (-1)); //persen perkalian

		anim = new TranslateAnimation(0, 0, amountToMoveRight,
				amountToMoveDown); // sumbu-x, sumbu-y

		// The duration equals the tick period, so an arrow finishes its flight at about the time
		// the next tick arrives.
		anim.setDuration(interval); // durasi animasi
		anim.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {

				if (gallery != null && gallery.size() > 0) {

					// With one arrow in gallery, its own image is cleared; otherwise the image at
					// position minus one is cleared, the arrow spawned one tick earlier.
					if (gallery.size() == 1) {
						gallery.get(position).setImageDrawable(null);
					} else if (gallery.size() > 1) {
						gallery.get(position - 1).setImageDrawable(null);
					}

					
					// Speeds up when the score is a multiple of 5, including 0. It subtracts 100
					// ms while countInterval is above 1, then 50 ms once, then nothing. Each step
					// recreates the timer so the new period applies, and the new timer waits 1000
					// ms before its first tick.
					if(isPlayGame && score % 5 == 0){
						if(countInterval > 1){
							interval -= 100;
							countInterval--;

							t.cancel();
							scheduleTimer();
						} else if(countInterval == 1){
							
							interval -= 50;
							countInterval--;

							t.cancel();
							scheduleTimer();
						}
					}

					// After game over every arrow image is dropped, its view taken off the field
					// and the list emptied, so the next game starts with an empty gallery.
					if (!isPlayGame) {
						for (int counterObject = 0; counterObject < gallery
								.size(); counterObject++) {
							gallery.get(counterObject).setImageDrawable(null);
							rl1.removeView(gallery.get(counterObject));
						}
						gallery.clear();
					}

				}
			}

		});

		gallery.get(position).startAnimation(anim);
	}


	/**
	 * Returns the list that was handed to the adapter.
	 */
	public ArrayList getSearchResult2() {
		return searchResults2;
	}

	/**
	 * Rebuilds the item list in the background, then refreshes the adapter on completion.
	 */
	public void newSyncData() {
		new SyncData().execute();
	}

	// masukan data ke dalam array data
	public void setArrayList() {
		// jumlah item array
		int arraySize = 8;

		searchResults = new ArrayList<IceCreamInfo>();

		for (int counter = 0; counter < arraySize; counter++) {

			icInfo = new IceCreamInfo();
			icInfo.setId(counter + 1);

			// harga item jual
			switch (counter) {

			case 0:
				icInfo.setPrice(0);
				break;

			case 1:
				icInfo.setPrice(50);
				break;

			case 2:
				icInfo.setPrice(100);
				break;

			case 3:
				icInfo.setPrice(250);
				break;

			case 4:
				icInfo.setPrice(500);
				break;

			case 5:
				icInfo.setPrice(700);
				break;

			case 6:
				icInfo.setPrice(900);
				break;

			case 7:
				icInfo.setPrice(1200);
				break;

			}

			icInfo.setTitle("ice0" + (counter + 1)); // menititipkan judul
			icInfo.setResourceImageId(getResourceIdImage("ice0" + (counter + 1)));// mengambil image
			icInfo.setBitmapId(getBitmap(getResourceIdImage("ice0" + (counter + 1))));

			// terbuka jika indeks item tidak melebihi iceListBank
			if (counter <= loadSavedPreferences("iceListBank")) {
				icInfo.setLock(false);
			} else {
				icInfo.setLock(true);
			}


			searchResults.add(icInfo);
		}
	}

	public Bitmap getBitmap(int resImg) {
		Bitmap bm = BitmapFactory.decodeResource(this.getResources(), resImg);
		// Scaled to a fixed 60 by 130 px before it is stored on the item.
		bm = Bitmap.createScaledBitmap(bm, 60/* px */, 130/* px */, true);
		return bm;
	}

	// inisialisasi pada listView
	public void initListView() {

		// inisialisasi item dalam array
		searchResults2 = new ArrayList<IceCreamInfo>();

		// The adapter receives searchResults2, which displayListView refills in place rather than
		// replacing.
		adapter = new MyCustomBaseAdapter(this, searchResults2);
		list = findViewById(R.id.list);
		list.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManager = new
				LinearLayoutManager(getApplicationContext());
		linearLayoutManager.setStackFromEnd(true); // stack items from the end
		list.setLayoutManager(linearLayoutManager); // set layout manager
		list.setAdapter(adapter); // set adapter
	}

	// menampilkan display pada listview
	private void displayListView() {
		runOnUiThread(new Runnable() {
			public void run() {

				// notifkasi bahwa terjadi perubahan pada data
				if (searchResults != null && searchResults2 != null) {
					// Copies only a non-empty build and otherwise keeps the previous contents; the
					// adapter is notified either way.
					if (searchResults.size() > 0) {

						searchResults2.clear();
						searchResults2.addAll(searchResults);
					}
				}

				adapter.notifyDataSetChanged();
			}
		});
	}

	// asynctask untuk melakukan operasi pada background.
	private class SyncData extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
		}

		@SuppressWarnings("unchecked")
		@Override
		protected String doInBackground(String... params) {

			// store data to array
			setArrayList();

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// Copies the built items into the adapter's list once the background build has
			// finished.
			displayListView(); // populate data to ListView.
		}
	}

	//para sound click
	public void playSoundClick() {
		// Plays the click only while sound is on, the same rule every button here follows.
		if (isSoundOn) {
			spp.playShortResource(R.raw.click);
		}
	}

	// suara item baru

	public void playSoundNewItem() {
		if (isSoundOn) {
			// Sound for a newly unlocked item, muted by the same isSoundOn flag.
			spp.playShortResource(R.raw.unlock_new_item);
		}
	}

}
