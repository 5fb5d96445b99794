/*
 * How reimbursements reach the employee; UNSPECIFIED is ProfileUser's default.
 */
package com.caldavel.fismobile.repository.model.reimbursement

enum class ReimbursementMethod { UNSPECIFIED, CARD, DIRECT_DEPOSIT }
