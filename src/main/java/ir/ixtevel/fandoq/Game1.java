/*
 * Runs a ten-question arithmetic game: each question shows three numbers, and the player types
 * a*b+c on a keypad. The play button goes to GameStartListener, and startGameThread launches a
 * GameLoopRunnable that posts back through handler. next_round deals operands by difficulty tier,
 * and checkAnswer scores a correct entry by tier and adds coins. After the tenth question, the
 * total is compared with the three stored records to open either New_record or Analis. Coins
 * ("seke") live in the shared "prefs" file, and the title shows them offset by 72.
 */
package ir.ixtevel.fandoq;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class Game1 extends Activity {

    ProgressBar indicator;
    LinearLayout questionLayout;
    LinearLayout answerLayout;
    Button play;
    TextView inputView;
    public Handler handler;
    /**
     * Number of the next question to deal, 1 through 10; it passes 10 only after the last question
     * is dealt, which next_round treats as game over.
     */
    Integer round=1;
    /**
     * Reset to 0 each time next_round deals a question.
     */
    Integer roundTicks=0;
    Button b0;
    Button b1;
    Button b2;
    Button b3;
    Button b4;
    Button b5;
    Button b6;
    Button b7;
    Button b8;
    Button b9;
    Button clear;
    /**
     * Set by the first back press, cleared by ExitTimer so a second press must follow quickly.
     */
    boolean exitPending=false;
    TextView p1;
    TextView p2;
    TextView p3;
    TextView resultView;
    /**
     * These values go into p1, p2 and p3; checkAnswer parses them back from those views, not from
     * these fields.
     */
    Integer operand1=0;
    Integer operand2=0;
    Integer operand3=0;
    /**
     * Question time in milliseconds set by next_round: 12000 for questions 1 to 6, 14000 from
     * question 7.
     */
    int timerValue;
    /**
     * Correct-answer counts per tier; their sum gives 100 points each in the score and picks the
     * rank letter.
     */
    Integer tier1Score=0;
    Integer tier2Score=0;
    Integer tier3Score=0;
    boolean running=false;
    boolean answerAccepting=true;
    Integer lvstate=0;
    Integer generationCount=0;
    /**
     * Subtracted from 1280 in the final score, so a larger value lowers it.
     */
    Integer timeSpent=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ir.ixtevel.fandoq.R.layout.activity_game1);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff5972dc")));
        SharedPreferences p=this.getSharedPreferences("prefs", MODE_PRIVATE);
        // Defaults to true, so Help opens over the game on every start until the flag is stored as
        // false.
        boolean h_s=p.getBoolean("helo_show", true);
        if (h_s) {
            Intent h = new Intent(this, Help.class);
            startActivity(h);
        }
            play = (Button)findViewById(ir.ixtevel.fandoq.R.id.button3);
            questionLayout = (LinearLayout)findViewById(ir.ixtevel.fandoq.R.id.linearLayout);
            answerLayout = (LinearLayout)findViewById(ir.ixtevel.fandoq.R.id.linearLayout2);
            resultView = (TextView)findViewById(ir.ixtevel.fandoq.R.id.textView9);
            // At start only the play button is visible; the question and keypad layouts stay
            // hidden.
            questionLayout.setVisibility(View.GONE); answerLayout.setVisibility(View.GONE); play.setVisibility(View.VISIBLE);
            indicator =(ProgressBar) findViewById(ir.ixtevel.fandoq.R.id.progressBar);
            init_views();
            // Puts the coin count in the title before any question is dealt.
            seke();

            play.setOnClickListener(new GameStartListener(this));
        }

    // Binds the question fields and the answer keypad.
    public void init_views() {
            inputView = (TextView)findViewById(ir.ixtevel.fandoq.R.id.textView8);
            p1 =(TextView)findViewById(ir.ixtevel.fandoq.R.id.textView2);
            p2 =(TextView)findViewById(ir.ixtevel.fandoq.R.id.textView4);
            p3 =(TextView)findViewById(ir.ixtevel.fandoq.R.id.textView6);
            b0 = (Button)findViewById(ir.ixtevel.fandoq.R.id.button15);
            b1 = ((Button)findViewById(ir.ixtevel.fandoq.R.id.button5));
            b2 = ((Button)findViewById(ir.ixtevel.fandoq.R.id.button6));
            b3 = ((Button)findViewById(ir.ixtevel.fandoq.R.id.button7));
            b4 = ((Button)findViewById(ir.ixtevel.fandoq.R.id.button8));
            b5 = ((Button)findViewById(ir.ixtevel.fandoq.R.id.button9));
            b6 = ((Button)findViewById(ir.ixtevel.fandoq.R.id.button10));
            b7 = ((Button)findViewById(ir.ixtevel.fandoq.R.id.button11));
            b8 = ((Button)findViewById(ir.ixtevel.fandoq.R.id.button12));
            b9 = ((Button)findViewById(ir.ixtevel.fandoq.R.id.button13));
            clear = (Button)findViewById(ir.ixtevel.fandoq.R.id.button16);
            b0.setOnClickListener(new KeypadListener0(this));
            b1.setOnClickListener(new KeypadListener1(this));
            b2.setOnClickListener(new KeypadListener2(this));
            b3.setOnClickListener(new KeypadListener3(this));
            b4.setOnClickListener(new KeypadListener4(this));
            b5.setOnClickListener(new KeypadListener5(this));
            b6.setOnClickListener(new KeypadListener6(this));
            b7.setOnClickListener(new KeypadListener7(this));
            b8.setOnClickListener(new KeypadListener8(this));
            b9.setOnClickListener(new KeypadListener9(this));
            clear.setOnClickListener(new ClearListener(this));
    }

    /**
     * Each operand is nextInt(range)+offset, so operand1 lies in ad..ad+a-1; e.g.
     * rand(8,8,6,2,2,5) gives 2..9, 2..9 and 5..10. Each loop pass overwrites the last, so the
     * kept values are those of the third pass, and generationCount counts calls rather than
     * passes.
     */
    public void rand(int a,int b,int c,int ad,int bd,int cd) {
        Random  r = new Random();
        for (int i=0;i<3;i++){
            operand1=r.nextInt(a)+ad;
            operand2=r.nextInt(b)+bd;
            operand3=r.nextInt(c)+cd;
        }
        generationCount++;

    }

/**
 * Shows the stored coin count minus 72. Home seeds 172 on first launch, so a fresh install shows
 * 100, and show_limited resets the count to 72, which shows 0.
 */
public void seke(){

    SharedPreferences preferences = this.getSharedPreferences("prefs", MODE_PRIVATE);
    int s = preferences.getInt("seke", 0);
    s = s - 72;
    String sakil = String.valueOf(s);
    setTitle(this.getString(R.string.seke_fa)+sakil);
 }

    public void next_round() {

        inputView.setText("");
        if (round <=10) {
            roundTicks=0;

            // Operand ranges by tier: questions 1-3 give 2..9, 2..9, 5..10; questions 4-6 give
            // 4..9, 3..10, 8..25; questions 7-10 give 7..13, 8..15, 13..42.
            if (round <=3) {
                timerValue = 12000; rand(8,8,6,2,2,5);
            }
            else if (round >3 && round <=6) {
                timerValue = 12000; rand(6,8,18,4,3,8);
            }
            else if (round >6) {
                timerValue = 14000; rand(7,8,30,7,8,13);
            }
            // Increments after rand, so checkAnswer() sees the round of the next question.
            round++;



            // checkAnswer parses these views, so they must hold plain integer text.
            p1.setText(operand1.toString());
            p2.setText(operand2.toString());
            p3.setText(operand3.toString());

        }
        else if (round >10) {





            // Past question 10 the game screen goes back to its start state, running is cleared,
            // and the final score is computed.
            play.setVisibility(View.VISIBLE);
            questionLayout.setVisibility(View.GONE);
            answerLayout.setVisibility(View.GONE);
            running= false;

           // Score = 1280 - timeSpent plus 100 per correct answer; e.g. timeSpent=280 and 8 correct
           // gives 1000 + 800 = 1800.
           int y=1280-timeSpent;
            int x=y+(tier1Score+tier2Score+tier3Score)*100;

            SharedPreferences prefs=this.getSharedPreferences("prefs",MODE_PRIVATE);
            int r1=prefs.getInt("record1_namber",0);
            int r2=prefs.getInt("record2_namber",0);
            int r3=prefs.getInt("record3_namber",0);

            // A score above any one of the three stored records leads to New_record. Slots never
            // saved read as 0, so any positive score goes there until three records exist.
            if (x>r1||x>r2||x>r3){
                show_new_record();

            }
        else{this.show_results();}
        }
    }

    /**
     * Recomputes the same score and passes Analis the tier counts as strings (t1-t3), the rank
     * string (t4) and the score as an int (t5).
     */
    public void show_results() {
        int y=1280-timeSpent;
        int x=y+(tier1Score+tier2Score+tier3Score)*100;

        Intent i=new Intent(Game1.this,Analis.class);
        i.putExtra("t1",tier1Score.toString());
        i.putExtra("t2",tier2Score.toString());
        i.putExtra("t3",tier3Score.toString());

        int yu=tier1Score+tier2Score+tier3Score;
        String p;
        // Rank letter from total correct: 0-5 gives string c, 6-7 gives b, 8-10 gives a; e.g. 6
        // correct gives b.
        if (yu<=5) {
            p=getString(ir.ixtevel.fandoq.R.string.c);}
         else if (yu>5&&yu<=7){
            p=getString(ir.ixtevel.fandoq.R.string.b);}
             else{
            p=getString(ir.ixtevel.fandoq.R.string.a);}
        i.putExtra("t4",p);
        i.putExtra("t5",x);
        startActivity(i);
    }
    /**
     * Sends New_record the same extras as show_results plus mode, the first record slot the score
     * beats, checked from slot 1 down.
     */
    public void show_new_record() {
        int y=1280-timeSpent;
        int x=y+(tier1Score+tier2Score+tier3Score)*100;
        int mode=0;
        SharedPreferences prefs=this.getSharedPreferences("prefs",MODE_PRIVATE);
        int r1=prefs.getInt("record1_namber",0);
        int r2=prefs.getInt("record2_namber",0);
        int r3=prefs.getInt("record3_namber",0);
        // E.g. records 2000, 1500, 1000 and x=1600: slot 1 fails and slot 2 passes, so mode is 2.
        // A score above all three gets 1, and mode stays 0 only if none is beaten.
        if (x>r1) {
            mode=1;

        }
        else if (x>r2){
            mode=2;


        }
        else if (x>r3){
            mode=3;

        }

        Intent i=new Intent(Game1.this,New_record.class);
        i.putExtra("t1",tier1Score.toString());
        i.putExtra("t2",tier2Score.toString());
        i.putExtra("t3",tier3Score.toString());

        int yu=tier1Score+tier2Score+tier3Score;
        String p;
        if (yu<=5) {
            p=getString(ir.ixtevel.fandoq.R.string.c);}
        else if (yu>5&&yu<=7){
            p=getString(ir.ixtevel.fandoq.R.string.b);}
        else{
            p=getString(ir.ixtevel.fandoq.R.string.a);}
        i.putExtra("t4",p);
        i.putExtra("t5",x);
        i.putExtra("mode",mode);
        startActivity(i);
    }

    public void checkAnswer(){

        String paramb1=p1.getText().toString();
        String paramb2=p2.getText().toString();
        String paramb3=p3.getText().toString();
        int a1,a2,a3;
        a1=Integer.parseInt(paramb1);
        a2=Integer.parseInt(paramb2);
        a3=Integer.parseInt(paramb3);
        // The expected answer comes from the displayed operands; e.g. 4, 7 and 9 give 4*7+9 = 37.
        int jawab=a1*a2+a3;
        // Integer.parseInt throws NumberFormatException when the input text is empty or not a
        // number.
        int karbar=Integer.parseInt(inputView.getText().toString());
        // A wrong answer does nothing here; answerAccepting must be true for a right one to
        // count.
        if (jawab==karbar && answerAccepting){
            // next_round has already incremented round, so questions 1-3 are checked with round
            // 2-4 (tier 1), questions 4-6 with 5-7 (tier 2), and questions 7-10 with 8-11 (tier
            // 3).
            if (round <=4) {tier1Score++;}
            else if (round >4 && round <=7) {tier2Score++;}
            else if (round >7) {tier3Score++;}



            // Each correct answer adds 2 coins. apply() updates the in-memory preferences at once,
            // so seke() below already reads the new count.
            SharedPreferences preferences = this.getSharedPreferences("prefs", MODE_PRIVATE);
            int s = preferences.getInt("seke", 0);

            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("seke", s + 2);
            editor.apply();


            resultView.setVisibility(View.VISIBLE);
            // Deals the next question at once, or ends the game if this was the tenth; seke then
            // refreshes the title with the added coins.
            next_round();
            seke();
            new NextRoundTimer(this, 1000, 100).start();


        }


    }

    // Resets the coins to the minimum and opens the limit screen.
    public void show_limited() {
        SharedPreferences.Editor editor = this.getSharedPreferences("prefs", MODE_PRIVATE).edit();
        // 72 is the offset seke() subtracts, so the title afterwards reads 0 coins.
        editor.putInt("seke", 72);
        editor.apply();
        running = false;
        questionLayout.setVisibility(View.GONE);
        answerLayout.setVisibility(View.GONE);
        play.setVisibility(View.VISIBLE);
        startActivity(new Intent(this, Limited.class));
    }

    @Override
    public void onBackPressed() {
        // A second press before the timer runs out leaves the game.
        if (exitPending) {
            running = false;
            finish();
        } else if (!exitPending) {
            Toast.makeText(this,
                    "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u062f\u0648\u0628\u0627\u0631 \u0628\u0632\u0646\u06cc\u062f",
                    Toast.LENGTH_SHORT).show();
            exitPending = true;
            new ExitTimer(this, 700L, 100L).start();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

            getMenuInflater().inflate(ir.ixtevel.fandoq.R.menu.menu_game1, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean result=true;
        // The helper item reopens Help; other items fall through to the default handling.
        if (item.getItemId()==ir.ixtevel.fandoq.R.id.helper){
        Intent h=new Intent(this,Help.class);
        startActivity(h);}
        else {result=super.onOptionsItemSelected(item);}
        return result;
    }
    /**
     * The Handler is created on the UI thread so GameLoopRunnable can post back to it; running
     * stays true until the game ends or the user leaves.
     */
    public void startGameThread() {
        handler=new Handler();
        running=true;
        new Thread(new GameLoopRunnable(this)).start();

    }

}
