package com.brivovex.soom;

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
    TextView attempt,SignUp;
    String bankNames[]={"99","999","99999","999999","99999999"};
    String bankNames2[]={"99","999","99999","999999","99999999"};
    String bankNames3[]={"99","999","99999","999999","99999999"};
    EditText usernameET,password;
    private AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        Spinner spinner= (Spinner)findViewById(R.id.spinner);
        Spinner spinner1= (Spinner)findViewById(R.id.spinner2);
        Spinner spinner2= (Spinner)findViewById(R.id.spinner3);
        usernameET=(EditText)findViewById(R.id.username);
        attempt=(TextView)findViewById(R.id.textView_attempt);
        SignUp=(TextView)findViewById(R.id.submit);

        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, bankNames);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(aa);
        ArrayAdapter aa2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, bankNames2);
        aa2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(aa2);
        ArrayAdapter aa3 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, bankNames3);
        aa3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(aa3);


        SignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (usernameET.getText().toString().equals("") ) {
                    Toast.makeText(MainActivity.this, "Enter All required information", Toast.LENGTH_SHORT).show();

                } else {

                    Intent i = new Intent(MainActivity.this, SplashActivity.class);
                    i.putExtra("j", 10);
                    startActivity(i);

                }
            }
        });

    }

    @Override
    public void onBackPressed(){

    }


}
