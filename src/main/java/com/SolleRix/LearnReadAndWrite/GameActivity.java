/*
 * Runs a ten-round letter quiz where each round shows a picture and a three-letter word with its
 * first letter hidden, and the player taps the one of three buttons that holds that letter.
 * onCreate waits one second and then calls initViews, which binds the views, loads an ad and, if
 * the screen is still active, starts the first round with loadRound and animateOptions. BtnsClick
 * grades a tap by the button's tag and plays a sound whose completion moves to the next round, or
 * calls advanceLevel after the tenth. Wrong taps pop balloons, and the third drops the monkey. The
 * shared mediaPlayer is released before each new sound is created.
 */
package com.SolleRix.LearnReadAndWrite;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.listeners.FinishOnCompletion;
import app.listeners.FinishOnCompletionAlt;
import app.listeners.GameSoundAnimationListener;
import app.listeners.PlayNextSoundListener;
import app.listeners.ReleaseOnCompletion;

import java.util.ArrayList;
import java.util.Random;

public class GameActivity extends AppCompatActivity {

	/**
	 * Picture for each round, indexed by round 0–9 in step with words and markingBoxIds.
	 */
	public final int imageIds[] = new int[] {
			R.drawable.ar_a2, R.drawable.ar_a3, R.drawable.ar_a5,
			R.drawable.ar_a7, R.drawable.ar_a9, R.drawable.ar_a10,
			R.drawable.ar_a18, R.drawable.ar_a21, R.drawable.ar_a17,
			R.drawable.ar_a14 };
	public final int soundIds[] = new int[] { R.raw.ar_a2, R.raw.ar_a3, R.raw.ar_a5,
			R.raw.ar_a7, R.raw.ar_a9, R.raw.ar_a10, R.raw.ar_a18,
			R.raw.ar_a21, R.raw.ar_a17, R.raw.ar_a14, R.raw.ar_a12,
			R.raw.ar_a13, R.raw.ar_a14 };
	/**
	 * One progress box per round; BtnsClick marks it done on a correct tap and not done on an
	 * early wrong one.
	 */
	public final int markingBoxIds[] = new int[] { R.id.marking_box_1,
			R.id.marking_box_2, R.id.marking_box_3, R.id.marking_box_4,
			R.id.marking_box_5, R.id.marking_box_6, R.id.marking_box_7,
			R.id.marking_box_8, R.id.marking_box_9, R.id.marking_box_10 };
	/**
	 * The 28 letters loadRound copies into pool, from which the two wrong choices of each round
	 * are drawn.
	 */
	public final String alphabet[] = new String[] { "أ", "ب", "ت", "ث", "ج", "ح", "خ",
			"د", "ذ", "ر", "ز", "س", "ش", "ص", "ض", "ط", "ظ", "ع", "غ", "ف",
			"ق", "ك", "ل", "م", "ن", "هـ", "و", "ي" };
	/**
	 * One three-character word per round: character 0 is the answer and characters 1–2 go on the
	 * board, so round 0 "بيت" gives target "ب" and board "...يت".
	 */
	public final String words[] = new String[] { "بيت", "توت", "جزر", "خبز", "ذرة",
			"رجل", "عنب", "قلم", "ظبي", "صوص" };
	ArrayList<String> randomWords = new ArrayList<String>();
	/**
	 * Letters still available as wrong choices this round; loadRound refills it from alphabet each
	 * round.
	 */
	public ArrayList<String> pool = new ArrayList<String>();
	public AdView adView;
	public TextView option1, option2, option3;
	public ImageView image;
	public TextView board;
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public MediaPlayer mediaPlayer;
	/**
	 * Positions in pool of the two wrong-choice draws; each is only valid against the pool size at
	 * the time of its draw.
	 */
	public int index1, index2;
	public String choice2Text, choice3Text;
	/**
	 * The answer letter of the current round, written to the button tagged "G".
	 */
	public String target = "أ";
	public char letters[];
	/**
	 * Starts false; BtnsClick clears it on the tap it accepts, so a round is graded only once.
	 */
	public boolean canAnswer = false;
	public boolean active = true;
	/**
	 * wrongCount counts wrong taps over the whole level and is never reset per round; round
	 * indexes the per-round arrays from 0 to 9.
	 */
	public int wrongCount, level = 1, round = 0;
	public CountDownTimer timer;
	/**
	 * Wrong tap n (1 or 2) blasts balloonIds[n-1] and hides monkeyIds[n]; the third blasts
	 * balloonIds[2] and drops monkeyIds[0].
	 */
	public int balloonIds[] = new int[] { R.id.bl_1, R.id.bl_2, R.id.bl_3 };
	public int monkeyIds[] = new int[] { R.id.monkey, R.id.monkey_1, R.id.monkey_2 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		// Falls back to 1 when the intent carries no "level" extra.
		level = getIntent().getIntExtra("level", 1);
		// A one-second delay with no work per tick; only onFinish does anything, building the
		// screen.
		timer = new CountDownTimer(1000, 1) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				initViews(GameActivity.this);
			}
		};
		if (timer != null)
			timer.start();
	}

	public static void initViews(GameActivity gameA) {
		gameA.adView = gameA.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		gameA.adView.loadAd(adRequest);
		gameA.findViewById(R.id.eraser).setVisibility(View.GONE);
		gameA.findViewById(R.id.main_background)
				.setBackgroundResource(R.drawable.main_background);
		gameA.findViewById(R.id.main_background)
				.setVisibility(View.VISIBLE);
		gameA.board = gameA.findViewById(R.id.board);
		gameA.image = gameA.findViewById(R.id.image);
		gameA.option1 = gameA.findViewById(R.id.btn_1);
		gameA.option2 = gameA.findViewById(R.id.btn_2);
		gameA.option3 = gameA.findViewById(R.id.btn_3);
		// If Back was pressed during the startup delay, active is false and no player or round is
		// made.
		if (gameA.active) {
			gameA.mediaPlayer = new MediaPlayer();
			gameA.loadRound();
			gameA.animateOptions();
		}
	}

	public void BtnsClick(View view) {
		if (canAnswer) {
			canAnswer = false;
			// loadRound tags exactly one button "G" (the answer) and the other two "F".
			if (view.getTag().equals("G")) {
				((ImageView) findViewById(markingBoxIds[round]))
						.setImageResource(R.drawable.marking_box_done);
				// Reveals the whole word in place of the "..." prompt.
				board.setText(words[round]);
				view.startAnimation(AnimationUtils.loadAnimation(this,
						R.anim.clockwise));
				try {
					if (mediaPlayer != null) {
						mediaPlayer.release();
						mediaPlayer = null;
					}
					mediaPlayer = MediaPlayer.create(this, R.raw.correct);
					mediaPlayer
							.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								@Override
								public void onCompletion(MediaPlayer mp) {
									// Rounds 0–8 move on; finishing round 9, the tenth word, ends
									// the level.
									if (round < 9) {
										round += 1;
										loadRound();
										animateOptions();
									} else {
										advanceLevel(GameActivity.this);
									}
								}
							});
					if (mediaPlayer != null) {
						mediaPlayer.start();
					}

				} catch (NullPointerException rx) {

				} catch (IllegalStateException xr) {
				}

			} else {
				wrongCount += 1;
				if (wrongCount < 3) {
					// With wrongCount 1 this takes balloon 0 and monkey 1; with 2, balloon 1 and
					// monkey 2.
					final ImageView b = findViewById(balloonIds[wrongCount - 1]);
					ImageView monkey = findViewById(monkeyIds[wrongCount]);
					monkey.setVisibility(View.GONE);
					b.setImageResource(R.drawable.baloon_blast);
					MediaPlayer mp = MediaPlayer.create(this,
							R.raw.baloon_blast);
					mp.setOnCompletionListener(new ReleaseOnCompletion());
					mp.start();
					// Leaves the blast image up for half a second before hiding the balloon.
					timer = new CountDownTimer(500, 1) {
						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							b.setVisibility(View.INVISIBLE);
						}
					};
					if (timer != null)
						timer.start();
				}
				if (wrongCount >= 3) {
					// Last balloon: the monkey falls off the screen
					final ImageView b = findViewById(balloonIds[wrongCount - 1]);
					b.setImageResource(R.drawable.baloon_blast);
					MediaPlayer mp = MediaPlayer.create(this,
							R.raw.baloon_blast);
					mp.setOnCompletionListener(new ReleaseOnCompletion());
					mp.start();
					// Slides the monkey 1000 px down over one second; setFillAfter keeps it at the
					// end position instead of snapping back.
					TranslateAnimation anim = new TranslateAnimation(0, 0, 0,
							1000);
					anim.setDuration(1000);
					anim.setFillAfter(true);
					ImageView monkey = findViewById(monkeyIds[0]);
					monkey.startAnimation(anim);
					anim.setAnimationListener(new GameSoundAnimationListener(
							GameActivity.this));
					try {
						if (mediaPlayer != null) {
							mediaPlayer.release();
							mediaPlayer = null;
						}
						// This sound is created but neither started nor given a completion
						// listener here, so this path does not itself move to the next round or
						// call advanceLevel.
						mediaPlayer = MediaPlayer.create(this, R.raw.wrong);
					} catch (NullPointerException rx) {

						mediaPlayer = null;
					}
					timer = new CountDownTimer(500, 1) {
						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							b.setVisibility(View.INVISIBLE);
						}
					};
					if (timer != null)
						timer.start();
				}
				// An early wrong tap still ends the round: the wrong sound's completion advances
				// exactly as a correct answer's does.
				if (wrongCount < 3) {
					((ImageView) findViewById(markingBoxIds[round]))
							.setImageResource(R.drawable.marking_box_non_done);
					view.startAnimation(AnimationUtils.loadAnimation(this,
							R.anim.shake));
					try {
						if (mediaPlayer != null) {
							mediaPlayer.release();
							mediaPlayer = null;
						}
						mediaPlayer = MediaPlayer.create(this, R.raw.wrong);
						if (mediaPlayer != null) {
							mediaPlayer.start();
						}
						mediaPlayer
								.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
									@Override
									public void onCompletion(MediaPlayer mp) {
										if (round < 9) {
											round += 1;
											loadRound();
											animateOptions();
										} else {
											advanceLevel(GameActivity.this);
										}
									}
								});

					} catch (NullPointerException rx) {

					} catch (IllegalStateException xr) {
					}
				}
			}
		}
	}

	public final void loadRound() {
		// Emptying and refilling keeps letters removed in earlier rounds from shrinking later
		// pools.
		pool.removeAll(pool);
		for (int a = 0; a < alphabet.length; a++) {
			pool.add(alphabet[a]);
		}
		letters = words[round].toCharArray();
		target = "" + letters[0];
		board.setText("..." + letters[1] + letters[2]);
		image.setBackgroundResource(imageIds[round]);
		option1.setVisibility(View.INVISIBLE);
		option2.setVisibility(View.INVISIBLE);
		option3.setVisibility(View.INVISIBLE);
		// The first wrong choice is removed from pool so the second draw cannot repeat it.
		index1 = randomIndex(pool.size());
		choice2Text = pool.get(index1);
		pool.remove(index1);
		index2 = randomIndex(pool.size() - 1);
		choice3Text = pool.get(index2);
		// A distractor matched the answer: draw both distractors again
		if (choice2Text.equals(target) || choice3Text.equals(target)) {
			pool.remove(index2);
			index1 = randomIndex(pool.size());
			choice2Text = pool.get(index1);
			pool.remove(index1);
			index2 = randomIndex(pool.size() - 1);
			choice3Text = pool.get(index2);
		}
		// Picks 1, 2 or 3 for the answer's button; in case 3 choice3Text goes on option1 rather
		// than option3.
		int btn = randomIndex(3) + 1;
		switch (btn) {
		case 1:
			option1.setTag("G");
			option2.setTag("F");
			option3.setTag("F");
			option1.setText(target);
			option2.setText(choice2Text);
			option3.setText(choice3Text);
			break;
		case 2:
			option1.setTag("F");
			option2.setTag("G");
			option3.setTag("F");
			option2.setText(target);
			option1.setText(choice2Text);
			option3.setText(choice3Text);
			break;
		case 3:
			option1.setTag("F");
			option2.setTag("F");
			option3.setTag("G");
			option3.setText(target);
			option2.setText(choice2Text);
			option1.setText(choice3Text);
			break;
		}
		// Plays the le1 prompt; its completion hands control to PlayNextSoundListener with this
		// activity.
		try {
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
			mediaPlayer = MediaPlayer.create(this, R.raw.le1);
			mediaPlayer.start();
			mediaPlayer.setOnCompletionListener(new PlayNextSoundListener(
					GameActivity.this));
		} catch (NullPointerException rx) {
		} catch (IllegalStateException xz) {
		}
	}

	/**
	 * Chains three one-second slides up from 1000 px below: option1 first, option2 when its slide
	 * ends, option3 when option2's ends, about three seconds in all. loadRound hid the buttons, so
	 * each appears only as its slide begins.
	 */
	public final void animateOptions() {
		option1.setVisibility(View.VISIBLE);
		TranslateAnimation anim1 = new TranslateAnimation(0, 0, 1000, 0);
		anim1.setDuration(1000);
		option1.startAnimation(anim1);
		final TranslateAnimation anim2 = new TranslateAnimation(0, 0, 1000, 0);
		anim2.setDuration(1000);
		final TranslateAnimation anim3 = new TranslateAnimation(0, 0, 1000, 0);
		anim3.setDuration(1000);
		anim1.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				option2.setVisibility(View.VISIBLE);
				option2.startAnimation(anim2);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		anim2.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				option3.setVisibility(View.VISIBLE);
				option3.startAnimation(anim3);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
	}

	public void Back(View v) {
		// Clearing active makes a pending startup timer's initViews skip creating a player and a
		// round.
		active = false;
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		finish();
	}

	public void Removebtn(View v) {
	}

	/**
	 * The system Back key is ignored; only the on-screen Back handler leaves the screen.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Finishing with fewer than three wrong answers unlocks "level_" + (level + 2) and plays al5;
	 * otherwise al6 plays. Door 3 opens this screen with level 2, so the key is "level_4".
	 */
	public static void advanceLevel(GameActivity gameA) {
		if (gameA.wrongCount < 3) {
			// Unlocks live in the private "Levels" preferences as boolean keys.
			gameA.prefs = gameA.getSharedPreferences("Levels", MODE_PRIVATE);
			gameA.prefsEditor = gameA.prefs.edit();
			// Mutates level in place, so from level 1 the key written is "level_3".
			gameA.level += 2;
			gameA.prefsEditor.putBoolean("level_" + gameA.level, true);
			// commit writes synchronously, so the unlock is stored before the sound starts.
			gameA.prefsEditor.commit();
			try {
				if (gameA.mediaPlayer != null) {
					gameA.mediaPlayer.release();
					gameA.mediaPlayer = null;
				}
				gameA.mediaPlayer = MediaPlayer.create(gameA, R.raw.al5);
				gameA.mediaPlayer
						.setOnCompletionListener(new FinishOnCompletionAlt(
								gameA));
				if (gameA.mediaPlayer != null) {
					gameA.mediaPlayer.start();
				}
			} catch (NullPointerException rx) {

			} catch (IllegalStateException xr) {
			}
		} else {
			try {
				if (gameA.mediaPlayer != null) {
					gameA.mediaPlayer.release();
					gameA.mediaPlayer = null;
				}
				// Three or more wrong taps write no unlock and finish through FinishOnCompletion
				// instead of FinishOnCompletionAlt.
				gameA.mediaPlayer = MediaPlayer.create(gameA, R.raw.al6);
				gameA.mediaPlayer
						.setOnCompletionListener(new FinishOnCompletion(gameA));
				if (gameA.mediaPlayer != null) {
					gameA.mediaPlayer.start();
				}
			} catch (NullPointerException rx) {

			} catch (IllegalStateException xr) {
			}
		}
	}

	/**
	 * Returns a value from 0 to size − 1 from a fresh Random; size must be positive, or nextInt
	 * throws.
	 */
	public final int randomIndex(int size) {
		return new Random().nextInt(size);
	}
}
