/*
 * Declares an interface with no endpoints, so it offers nothing to call.
 */
package com.caldavel.fismobile.api.sendgrid_service

interface ApiSendGridService
