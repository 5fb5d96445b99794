package com.caldavel.fismobile.fragment.fundingCalculator

import androidx.fragment.app.Fragment
import com.caldavel.fismobile.R

/** The funding calculator: the family's expected costs against the account's balance. */
class FundingCalculatorFragment : Fragment(R.layout.fragment_funding_calculator)
