package com.telbemex.dogi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    String[] bankNames = {"99", "999", "99999","999999","99999999"
    };
    String[] bankNames2 = {"99", "999", "99999","999999","99999999"
    };
    String[] bankNames3 = {"99", "999", "99999","999999","99999999"
    };
    EditText usernameET,password;
    TextView attempt,SignUp;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Spinner spin = (Spinner) findViewById(R.id.spinner);
        Spinner spin2 = (Spinner) findViewById(R.id.spinner2);
        Spinner spin3 = (Spinner) findViewById(R.id.spinner3);
        usernameET = findViewById(R.id.username);
        attempt = findViewById(R.id.textView_attempt);
        SignUp = findViewById(R.id.submit);

        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, bankNames);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        spin.setAdapter(aa);
        ArrayAdapter aa2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, bankNames2);
        aa2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin2.setAdapter(aa2);
        ArrayAdapter aa3 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, bankNames3);
        aa3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin3.setAdapter(aa3);

        //Signing in to the application
        SignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (usernameET.getText().toString().equals("")) {
                    Toast.makeText(MainActivity.this, "Enter All required information", Toast.LENGTH_SHORT).show();
                }else{
                    Intent i = new Intent(MainActivity.this, SplashActivity.class);
                    i.putExtra("j", 10);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
    }
}
